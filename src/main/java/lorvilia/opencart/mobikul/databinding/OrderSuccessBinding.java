/*
 * Binds the order-success layout to views held by OrderSuccessBindingBase. mapBindings collects
 * seven slots. The private constructor passes six of them up, keeps the slot-0 root LinearLayout
 * itself, clears the root and app-bar tags and schedules a first rebind. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word under the object's lock.
 * Nothing is bound, so a rebind only clears the flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import lorvilia.opencart.mobikul.R;

public class OrderSuccessBinding extends OrderSuccessBindingBase {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Slots 2 to 6 come from view IDs; for example, R.id.placedOrderId maps to 6, which
        // becomes placedOrderIdText. Slots 0 and 1 come from binding tags.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.heading, 3);
        viewIdMap.put(R.id.msg, 4);
        viewIdMap.put(R.id.continue1, 5);
        viewIdMap.put(R.id.placedOrderId, 6);
    }

    private long dirtyFlags = -1;
    /**
     * Held here because the base class has no root field.
     */
    private final android.widget.LinearLayout rootLayout;

    public OrderSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private OrderSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextViews are slots 3, 4 and 6 in that order. Since they share a type,
        // swapping them would store the wrong view without an error.
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
        );
        this.appBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
     * Zeroes the flags under the lock; no view is written.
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
