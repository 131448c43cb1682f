/*
 * Binds the my-returns screen layout to view objects held by MyReturnsBindingBase: its list, its
 * two progress bars and its heading. The public constructor collects nine slots with mapBindings.
 * The private one passes the cast views up, clears the tags of the root and the app bar, and
 * schedules a first rebind. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag word under the object's lock. Nothing is bound, so a rebind only resets it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public class MyReturnsBinding extends MyReturnsBindingBase {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    private static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slots 2 to 8 are found by view ID. Slots 0 and 1, the root and the app bar, come from
        // binding tags.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.myReturnContainer, 3);
        viewIdMap.put(R.id.myReturnheading, 4);
        viewIdMap.put(R.id.myReturnContainerList, 5);
        viewIdMap.put(R.id.myReturnRequestBar, 6);
        viewIdMap.put(R.id.myReturnList, 7);
        viewIdMap.put(R.id.myprogress, 8);
    }

    private long dirtyFlags = -1;

    public MyReturnsBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private MyReturnsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ProgressBars go in a fixed order: slot 6 first, then slot 8. They share a type,
        // so only this order decides which base field gets which bar.
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
                , (ListView) bindings[7]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[4]
                , (ProgressBar) bindings[8]
                , (View) bindings[2]
        );
        this.appBar.setTag(null);
        // rootLayout is the base-class field already filled from slot 0 by super, so only its tag
        // needs clearing here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    /**
     * Consumes the flags under the lock; no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
