/*
 * Fills a product card from a LatestProductItem. The constructor locates nine views, eight by
 * binding tag and the add-to-cart button by id, and hands them to LatestProductListBinding.
 * setProduct stores the item and raises bit 0x1, and invalidateAll raises bit 0x2. Whenever either
 * bit is set, executeBindings reads seven string getters and writes them to five text views and
 * two images.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.local_shop.android.R;

public class LatestProductItemBinding extends LatestProductListBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the add-to-cart button is listed, at slot 8, which is why it is the one view whose tag
     * is not cleared below.
     */
    private static final android.util.SparseIntArray sparseIds;
    // views
    private final android.support.v7.widget.CardView cardView;

    static {
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(R.id.add_to_cart, 8);
    }

    public LatestProductItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseIds));
    }

    private LatestProductItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.priceText.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.sellerImage.setTag(null);
        this.titleText.setTag(null);
        this.categoryText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 means a new product and bit 0x2 a full invalidate; the constructor replaces the
     * initial all-ones value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The flags are copied and zeroed under the lock, so a setProduct arriving during the bind
     * survives to the next pass. With no product, every string stays null and all seven views are
     * given null, which blanks the values left by a previous item.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        lorvilia.opencart.mobikul.model.product.LatestProductItem product = this.product;
        java.lang.String categoryProduct = null;
        java.lang.String productTitle = null;
        java.lang.String sellerImageUrl = null;
        java.lang.String productSubTitle = null;
        java.lang.String productImageUrl = null;
        java.lang.String priceOfProduct = null;
        java.lang.String productName = null;

        // The mask 0x3 covers both bits, so a fresh product or a full invalidate rereads every
        // getter; for example, flags 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                // read product.getTitle()
                productTitle = product.getTitle();
                // read product.getSellerImage()
                sellerImageUrl = product.getSellerImage();
                // read product.getCategory()
                categoryProduct = product.getCategory();
                // read product.getImage()
                productImageUrl = product.getImage();
                // read product.getName()
                productName = product.getName();
                // read product.getSubTitle()
                productSubTitle = product.getSubTitle();
                // read product.getPrice()
                priceOfProduct = product.getPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceOfProduct);
            lorvilia.opencart.mobikul.utils.ImageBindingAdapter.loadImage(this.productImage, productImageUrl, null);
            TextViewBindingAdapter.setText(this.nameText, productName);
            lorvilia.opencart.mobikul.utils.ImageBindingAdapter.loadImage(this.sellerImage, sellerImageUrl, null);
            TextViewBindingAdapter.setText(this.titleText, productTitle);
            TextViewBindingAdapter.setText(this.categoryText, categoryProduct);
            TextViewBindingAdapter.setText(this.subtitleText, productSubTitle);
        }
    }

    /**
     * True while any dirty bit is set: from construction until the first executeBindings, and
     * again after each setProduct.
     */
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
     * Accepts only id 4, matching the id that setProduct announces; other ids return false with no
     * effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setProduct((lorvilia.opencart.mobikul.model.product.LatestProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The item is stored before the flag is raised, so the requested rebind sees it;
     * notifyPropertyChanged(4) informs callbacks registered on this binding.
     */
    @Override
    public void setProduct(lorvilia.opencart.mobikul.model.product.LatestProductItem Product) {
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
