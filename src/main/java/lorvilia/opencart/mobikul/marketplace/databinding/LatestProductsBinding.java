/*
 * Builds the binding for the seller's products tab. It finds the heading, the view-all text and
 * the product grid by id and hands them to LatestProductsFragmentBinding, keeping the root
 * RelativeLayout privately. Pending state lives in mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.view.View;

import com.local_shop.android.R;

/**
 * Binds the seller's products tab layout (fragment_latest_products). It holds no variables, so a rebind only clears the dirty flags.
 */
public class LatestProductsBinding extends LatestProductsFragmentBinding {

    /**
     * Null, so no included layouts are mapped.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIds;
    private final android.widget.RelativeLayout rootLayout;

    static {
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(R.id.heading, 1);
        sparseIds.put(R.id.view_all, 2);
        sparseIds.put(R.id.latest_product, 3);
    }

    public LatestProductsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }

    private LatestProductsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[3]
        );
        // The layout's root must be a RelativeLayout, or this cast throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set before the constructor body runs; invalidateAll then narrows the value to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
