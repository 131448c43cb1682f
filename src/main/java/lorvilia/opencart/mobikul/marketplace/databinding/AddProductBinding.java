/*
 * Binds the add-product form to an AttributeHandler. The constructor pulls six views out of the
 * inflated tree with mapBindings, passes five of them to ProductFormBinding2, and wires one
 * PositionClickListener back to onItemClick. setProduct raises dirty bit 0x1 and invalidateAll
 * raises bit 0x2. executeBindings clears both bits under the object lock and attaches the button
 * listener only when bit 0x2 is set.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.view.View;

import com.local_shop.android.R;

/**
 * Binds the add-product form. Its only binding is the action button, whose click is sent to the
 * presenter's onClickSubmit.
 */
public class AddProductBinding extends ProductFormBinding2 implements lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener.ItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 0 to 2 are missing here because those views are located by their binding tags. The
     * constructor clears those tags with setTag(null) once the views are captured.
     */
    private static final android.util.SparseIntArray sparseIds;
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    static {
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(R.id.toolbar, 3);
        sparseIds.put(R.id.recyclerview, 4);
        sparseIds.put(R.id.attribute_container, 5);
    }

    public AddProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }

    private AddProductBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.appBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * mProduct is read at click time, so a product set after the last bind is still used. With no
     * product set, the click is dropped.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        // localize variables for thread safety
        lorvilia.opencart.mobikul.marketplace.addProduct.handler.AttributeHandler product = mProduct;
        // product != null
        boolean productJavaLangObjectNull = false;

        productJavaLangObjectNull = (product) != (null);
        if (productJavaLangObjectNull) {
            product.onClickSubmit();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Example: after construction plus setProduct the flags are 0x3; 0x3 & 0x2 is nonzero, so the
     * listener is attached. A later setProduct alone leaves 0x1, so the pass only clears the
     * flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        lorvilia.opencart.mobikul.marketplace.addProduct.handler.AttributeHandler product = mProduct;

        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback4);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 2, the id that setProduct announces, is accepted; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setProduct((lorvilia.opencart.mobikul.marketplace.addProduct.handler.AttributeHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is observed, because the constructor registers zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(lorvilia.opencart.mobikul.marketplace.addProduct.handler.AttributeHandler Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
