/*
 * Binds the tabs layout, with its tab strip and view pager, to the fields of TabsBindingBase.
 * mapBindings collects five slots. The private constructor passes four of them up, keeps the
 * slot-0 root RelativeLayout itself, clears the root and app-bar tags and schedules a first
 * rebind. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word under
 * the object's lock. Nothing is bound, so a rebind only resets the flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import lorvilia.opencart.mobikul.R;

public class TabsBinding extends TabsBindingBase {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    private static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slots 2 to 4 come from IDs; slots 0 and 1 come from binding tags.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tablayout, 3);
        viewIdMap.put(R.id.pager, 4);
    }

    private long dirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;

    public TabsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private TabsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager (slot 4) is passed before the tab layout (slot 3) to match the base parameter
        // order.
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[4]
                , (android.support.design.widget.TabLayout) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.appBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Zeroes the flags under the lock without touching any view.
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
