/*
 * Concrete binding for a product card. The constructor resolves 8 layout slots, clears their
 * binding tags and creates three click listeners, each carrying a source id. Setting the presenter
 * or the product marks a dirty bit and requests a rebind. executeBindings then writes the
 * product's price to a text view and its image URL to an image loader, and attaches the listeners
 * only on a full rebind. A click reaches onItemClick with its id, which reads the current
 * presenter and product at that moment and forwards to one of three presenter methods.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.ViewDataBinding;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener;
import lorvilia.opencart.mobikul.marketplace.handlers.SellerProductClickHandler;
import lorvilia.opencart.mobikul.marketplace.model.ProductItem;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

public class ProductPriceBinding extends SellerLatestProductBinding implements PositionClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings has nothing to resolve from other layout files.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that carry only an id and no binding expression; mapBindings places newprice at slot 6
     * and price at slot 7 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newprice, 6);
        sViewsWithIds.put(R.id.price, 7);
    }

    // bit 0: presenter, bit 1: productInfo, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Views used only by this class; priceText2 receives the price text and priceLayout gets
     * listener 1.
     */
    private final android.widget.LinearLayout priceLayout;
    private final android.widget.TextView priceText2;

    /**
     * The add button, wired to listener 3.
     */
    private final android.support.design.button.MaterialButton addButton;

    /**
     * Each listener passes its id (1, 2 or 3) back to onItemClick, so these ids must stay in step
     * with the switch cases there.
     */
    private final android.view.View.OnClickListener clickListener2;

    private final android.view.View.OnClickListener clickListener3;

    private final android.view.View.OnClickListener clickListener1;

    public ProductPriceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Resolves all 8 slots (0 to 7) into an array before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductPriceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 4, 6, 7, 0 and 2 go to the superclass views in this order; slot 0 is the CardView
        // root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags used during layout mapping; slots 6 and 7 are left alone because they
        // were found by id.
        this.productImage.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[1];
        this.priceLayout.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[3];
        this.priceText2.setTag(null);
        this.addButton = (android.support.design.button.MaterialButton) bindings[5];
        this.addButton.setTag(null);
        this.cardView.setTag(null);
        this.sellerImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new PositionClickListener(this, 2);
        clickListener3 = new PositionClickListener(this, 3);
        clickListener1 = new PositionClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings attaches the listeners and
        // binds the product even while it is still null.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int mSourceId, android.view.View callbackArg_0) {
        // Example: tapping productImage fires clickListener2, so case 2 calls loadSellerReviews
        // with the product current at tap time.
        switch(mSourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SellerProductClickHandler presenter = mPresenter;
                // productInfo
                ProductItem productInfo = mProductInfo;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter the click is ignored; the product is passed as is, even when
                // null.
                if (presenterJavaLangObjectNull) {
                    presenter.openProductDetail(callbackArg_0, productInfo);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SellerProductClickHandler presenter = mPresenter;
                // productInfo
                ProductItem productInfo = mProductInfo;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.loadSellerReviews(callbackArg_0, productInfo);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SellerProductClickHandler presenter = mPresenter;
                // productInfo
                ProductItem productInfo = mProductInfo;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onProductAction(callbackArg_0, productInfo);
                }
                break;
            }
            default:
                break;
        }
    }



    @Override
    public void setProductInfo(ProductItem productInfo) {
        // The field is assigned before the flag is set, so a rebind triggered by the flag reads
        // the new value.
        this.mProductInfo = productInfo;
        synchronized(this) {
            // Bit 1 (0x2), which executeBindings tests with the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // The same id that setVariable maps to the product.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(SellerProductClickHandler presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0 (0x1) appears in neither mask tested by executeBindings, so a presenter change
            // alone writes nothing; the listeners read mPresenter when clicked instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 2 or 4 returns false, telling the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((SellerProductClickHandler) variable);
        }
        else if (4 == variableId) {
            setProductInfo((ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter running during binding sets a
        // fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productInfoPrice = null;
        java.lang.String productInfoImageUrl = null;
        SellerProductClickHandler presenter = mPresenter;
        ProductItem productInfo = mProductInfo;

        // Example: after only setProductInfo the flags are 0x2. Since 0x2 & 0x6 is nonzero, the
        // price and image URL are read; since 0x2 & 0x4 is zero, the listeners are not attached
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (productInfo != null) {
                    // read productInfo.imageUrl
                    productInfoImageUrl = productInfo.getImageUrl();
                    // read productInfo.price
                    productInfoPrice = productInfo.getPrice();
                }
        }
        // Only on a full rebind, since the listener objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.productImage.setOnClickListener(clickListener2);
            this.priceLayout.setOnClickListener(clickListener1);
            this.addButton.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, productInfoPrice);
            // The image URL goes to sellerImage, while productImage only receives a click
            // listener; the third argument to the project's image adapter is null.
            ImageBindingAdapter.loadImage(this.sellerImage, productInfoImageUrl, (java.lang.String)null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, dropping bits 0 and 1, because a
                // full rebind rereads the product anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
