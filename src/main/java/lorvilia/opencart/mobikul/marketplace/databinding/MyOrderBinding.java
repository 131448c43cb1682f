/*
 * Binding for an order card with no variables and no expressions; it only exposes its views. The
 * constructor resolves thirteen slots: the root CardView by binding tag and twelve child views by
 * id. It passes the twelve children to AbstractMyOrderBinding in that constructor's parameter
 * order and keeps the root privately. The dirty flags only record whether the single empty bind is
 * still pending.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.view.View;

import com.local_shop.android.R;

public class MyOrderBinding extends AbstractMyOrderBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Every child view is listed here, at slots 1 to 12, so none of them is found by tag, which is
     * why only cardView has its tag cleared.
     */
    private static final android.util.SparseIntArray sparseIds;
    // views
    private final android.support.v7.widget.CardView cardView;

    static {
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(R.id.container_in_card_view, 1);
        sparseIds.put(R.id.order, 2);
        sparseIds.put(R.id.myorderId, 3);
        sparseIds.put(R.id.view_detail, 4);
        sparseIds.put(R.id.myview, 5);
        sparseIds.put(R.id.floatingvieworder, 6);
        sparseIds.put(R.id.myorderdate, 7);
        sparseIds.put(R.id.myorderCustomerName, 8);
        sparseIds.put(R.id.myorderordertotal, 9);
        sparseIds.put(R.id.myorderstatus, 10);
        sparseIds.put(R.id.noOfProRow, 11);
        sparseIds.put(R.id.no_of_products, 12);
    }

    public MyOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIds));
    }

    private MyOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 6 (floatingvieworder) is passed second and
        // slot 2 (order) eleventh. Any reordering of the base constructor's parameters has to be
        // mirrored here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[5]
                , (android.widget.TableRow) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.support.design.button.MaterialButton) bindings[4]
        );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes and clears the flags but updates nothing; afterwards hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

    /**
     * Assigns 0x1 rather than OR-ing it in, since 0x1 is the only bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
