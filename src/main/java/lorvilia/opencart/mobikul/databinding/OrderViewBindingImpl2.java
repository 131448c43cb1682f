/*
 * Fills the order details binding by finding 19 child views by id under a RelativeLayout root. It
 * casts each one and passes it to the parent constructor in that constructor's order. The root is
 * kept in a private field, and its tag is cleared after mapping. Construction then registers the
 * binding on the root and schedules a pass, and that pass only resets the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class OrderViewBindingImpl2 extends OrderViewBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives 19 ids slots 1 to 19, in the order the views appear in this table; slot 0 belongs to
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_order_id, 1);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_order_date, 2);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.order_status, 3);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_order_shippingaddressheading, 4);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_order_shippingaddress, 5);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_order_billingaddressheading, 6);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_order_billingaddress, 7);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.shipping_method_title, 8);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.shipping_method, 9);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_order_paymentmethodheading, 10);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_order_paymentmethod, 11);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.dboy, 12);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_order_status, 13);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.productLayout, 14);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.order_history, 15);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.history_container, 16);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tableLayout, 17);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_gift_certificate, 18);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tv_can_reorder, 19);
    }
    private final android.widget.RelativeLayout rootLayout;

    public OrderViewBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root plus 19 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderViewBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent parameters: the first argument,
        // deliveryBoyContainer, is slot 12 (id dboy), and orderIdText is slot 1. Keep index and
        // parameter in step when editing the table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.design.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TableLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // The parent class has no root field, so this class keeps the root cast from slot 0
        // itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs once all fields are set, so the pass it schedules sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings to check, so the local flags alone decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no view content is set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
