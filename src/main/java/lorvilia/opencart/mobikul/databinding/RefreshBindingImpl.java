/*
 * Implements the refresh layout as a SimpleItemBinding. mapBindings collects the root LinearLayout
 * and the view with id refresh and hands them to the parent constructor. The layout has no
 * variables, so setVariable returns true for any id and executeBindings only resets the dirty
 * flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class RefreshBindingImpl extends SimpleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh view takes slot 1, and slot 0 is the root.
        sViewsWithIds.put(R.id.refresh, 1);
    }

    // -1 marks everything dirty until the first bind
    private long mDirtyFlags = -1L;

    public RefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers the root and the refresh view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the root LinearLayout first, then the refresh TextView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // container is the parent's field holding slot 0, the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x1, then schedules a rebind that only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
