/*
 * Looks up the views of an option layout and hands four of them to OptionSpinnerBinding: date,
 * time, option id and the required spinner. No data is bound. setVariable stores nothing,
 * onFieldChange handles nothing, and executeBindings only clears the dirty bits, so each requested
 * rebind ends without touching a view.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OptionSpinnerBindingImpl extends OptionSpinnerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All four views are found by id and fill slots 1 to 4. The root LinearLayout sits in slot
        // 0 and is kept here rather than in the parent.
        sViewsWithIds.put(com.local_shop.android.R.id.option_id, 1);
        sViewsWithIds.put(com.local_shop.android.R.id.required_spinner, 2);
        sViewsWithIds.put(com.local_shop.android.R.id.date, 3);
        sViewsWithIds.put(com.local_shop.android.R.id.time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OptionSpinnerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OptionSpinnerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Date (slot 3) comes first and time (slot 4) last, matching the parent's parameter order:
        // date, option id, spinner, time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, the only tag mapBindings read in this layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks the binding as pending.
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
            // Clearing the bits under the lock lets hasPendingBindings return false once this
            // runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
}
