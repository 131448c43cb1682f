/*
 * Implements FilterBinding for a layout with no variables. The constructor maps two views, hands
 * the RecyclerView found by R.id.filter_recyclerview to the superclass, keeps the root
 * LinearLayout and marks everything dirty. Binding passes only clear the flags, because nothing in
 * the layout is bound.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import lorvilia.opencart.mobikul.R;

public class FilterBindingImpl extends FilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_recyclerview, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public FilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: 0 for the root and 1 for the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty state, and it means a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId is reported as set, and nothing is stored.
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
        synchronized(this) {
            // The flags are read and cleared under the lock even though no view is updated, so
            // hasPendingBindings returns false after a pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
