/*
 * Looks up the five views of the date-and-time option layout and hands them to the parent class.
 * Nothing in the layout is bound to data. setVariable stores nothing, onFieldChange handles
 * nothing, and executeBindings only clears the dirty bits, so a rebind changes no view.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DatetimeOptionBindingImpl extends DatetimeOptionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views are found by id and fill slots 1 to 4. The root layout takes slot 0
        // through its binding tag.
        sViewsWithIds.put(com.local_shop.android.R.id.option_id, 1);
        sViewsWithIds.put(com.local_shop.android.R.id.required_spinner, 2);
        sViewsWithIds.put(com.local_shop.android.R.id.date, 3);
        sViewsWithIds.put(com.local_shop.android.R.id.time, 4);
    }

    public DatetimeOptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DatetimeOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        // Only the root carries a binding tag to clear; the other four views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only marks the binding as pending; executeBindings has no
                // view to update for it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock makes hasPendingBindings report false
            // once a bind has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
}
