/*
 * Binds the order list layout. An 11-slot array from mapBindings is filled by id for slots 2 to 10
 * and by tag for slots 0 and 1. The private constructor casts each slot into
 * AbstractMyOrderBinding's order. A lock-guarded dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state, and no view values are written during a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class MyOrderBindingImpl extends  AbstractMyOrderBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here line up with the indexes read in the private constructor.
        // R.id.myorderLayout goes to slot 9, which becomes orderList.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.myorderContainer, 3);
        sViewsWithIds.put(R.id.myorderheading, 4);
        sViewsWithIds.put(R.id.myorderContainerList, 5);
        sViewsWithIds.put(R.id.sellerOrderFilter, 6);
        sViewsWithIds.put(R.id.error_tv, 7);
        sViewsWithIds.put(R.id.myOrderRequestBar, 8);
        sViewsWithIds.put(R.id.myorderLayout, 9);
        sViewsWithIds.put(R.id.myorderprogress, 10);
    }

    public MyOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The highest slot is 10, so mapBindings needs an array of 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the superclass parameters. Slot 0, the root
        // RelativeLayout, becomes rootContainer, and slot 1 becomes appBar; neither is in the id
        // table.
        super(bindingComponent, root, 0
                , (AppBarLayout)bindings[1]
                ,(TextView) bindings[7]
                ,(RelativeLayout) bindings[0]
                ,(ProgressBar) bindings[8]
                ,(RelativeLayout) bindings[3]
                ,(RelativeLayout) bindings[5]
                ,(RecyclerView) bindings[9]
                ,(TextView) bindings[4]
                ,(ProgressBar) bindings[10]
                ,(Button) bindings[6]
                ,(View) bindings[2]
        );
        // Removes the tags that let mapBindings find the app bar and root container.
        this.appBar.setTag((Object) null);
        this.rootContainer.setTag((Object)null);
        // Links this binding to the root view so a lookup from that view finds it, and then queues
        // the first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Under the lock, the pending flags are set to zero, so hasPendingBindings turns false. No
     * view changes.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flag under the lock and then asks for a rebind, which later runs executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id, while the variable itself is thrown away.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
