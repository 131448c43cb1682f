/*
 * Binds the seller card. The constructor resolves eighteen view slots, clears the lookup tags of
 * twelve views and builds four PositionClickListener objects, each given this binding as its
 * callback and a distinct number. mDirtyFlags records what changed: 0x1 for the handler, 0x2 for
 * the seller and 0x4 for a full invalidate. executeBindings copies the ProductModel's display
 * strings into the text views and images. Clicks are resolved when they happen: onItemClick reads
 * the current seller and handler and picks a handler method by number.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.handlers.ProductClickHandler;

public class SellerCardBindingImpl extends SellerCardBinding implements lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only six views are found by id, in slots 12 to 17. Slot 0 is the root, and slots 1 to 11
        // are found through their layout tags; these are the same views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productImageLayout, 12);
        sViewsWithIds.put(R.id.productInfoLayout, 13);
        sViewsWithIds.put(R.id.ratingBar, 14);
        sViewsWithIds.put(R.id.newPrice, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.sellerImageLayout, 17);
    }
    /**
     * -1L sets all three bits, so the first executeBindings fills the views and attaches the
     * listeners even if no setter was called.
     */
    private long mDirtyFlags = -1L;
    private final android.support.v7.widget.CardView rootCard;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener sellerClickListener;
    private final android.view.View.OnClickListener productClickListener;
    private final android.view.View.OnClickListener buttonClickListener;

    public SellerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SellerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order. For example, button is slot 6,
        // share is slot 7 and sellerName is slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.button.setTag(null);
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.relativeLayout.setTag(null);
        this.sellerImage.setTag(null);
        this.sellerInfo.setTag(null);
        this.sellerName.setTag(null);
        this.sellerState.setTag(null);
        this.sellerRatingText.setTag(null);
        this.sellerReviewsText.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // Each number matches one case in onItemClick: 3 for share, 4 for sellerInfo, 1 for
        // relativeLayout and 2 for button.
        shareClickListener = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 3);
        sellerClickListener = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 4);
        productClickListener = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 1);
        buttonClickListener = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. That bit is inside the 0x6 mask too, so a full invalidate runs
                // both the seller branch and the listener branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the property ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the value was not applied.
        if (4 == variableId) {
            setSeller((lorvilia.opencart.mobikul.marketplace.model.ProductModel) variable);
        }
        else if (2 == variableId) {
            setHandler((ProductClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeller(lorvilia.opencart.mobikul.marketplace.model.ProductModel Seller) {
        // The field is written before the flag is set, so the rebind the flag triggers reads the
        // new model.
        this.mSeller = Seller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // With only bit 0x2 set, the scheduled rebind refreshes the text and images but leaves the
        // listeners as they are.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(ProductClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks that executeBindings tests (0x6 and 0x4), so a
            // handler change alone writes nothing to the views. onItemClick picks up the new
            // handler on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All display strings start as null. If the seller is null when its branch runs, every
        // text view and image receives null.
        java.lang.String sellerVenuePhoto = null;
        java.lang.String sellerTitle = null;
        java.lang.String stateText = null;
        java.lang.String productPhoto = null;
        java.lang.String productTitle = null;
        java.lang.String reviewsText = null;
        ProductClickHandler handler = mListener;
        lorvilia.opencart.mobikul.marketplace.model.ProductModel seller = mSeller;
        java.lang.String averageRating = null;

        // Mask 0x6 matches a seller change (0x2) or a full invalidate (0x4). For example, after
        // both setters the flags are 0x3, and 0x3 & 0x6 = 0x2, so the seller is read; 0x3 & 0x4 =
        // 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            if (seller != null) {
                // read seller.determineVenuePhoto()
                sellerVenuePhoto = seller.determineVenuePhoto();
                // read seller.determineTitle()
                sellerTitle = seller.determineTitle();
                // read seller.determineState()
                stateText = seller.determineState();
                // read seller.determineProductPhoto()
                productPhoto = seller.determineProductPhoto();
                // read seller.determineReviews()
                reviewsText = seller.determineReviews();
                // read seller.determineProductTitle()
                productTitle = seller.determineProductTitle();
                // read seller.determineAverageRating()
                averageRating = seller.determineAverageRating();
            }
        }
        // Listeners hold no data, so they are attached only on a full invalidate and survive later
        // seller or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(buttonClickListener);
            this.relativeLayout.setOnClickListener(productClickListener);
            this.sellerInfo.setOnClickListener(sellerClickListener);
            this.share.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // ratingBar, price and newPrice get no value here; code can reach them only through
            // their public fields.
            lorvilia.opencart.mobikul.utils.ImageBindingAdapter.loadImage(this.productImage, productPhoto, (java.lang.String) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productTitle);
            lorvilia.opencart.mobikul.utils.ImageBindingAdapter.loadImage(this.sellerImage, sellerVenuePhoto, (java.lang.String) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, sellerTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerState, stateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerRatingText, averageRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerReviewsText, reviewsText);
        }
    }

    /**
     * Handles the callback from the four listeners. It reads seller and handler once, then calls
     * the handler method chosen by position. A null handler ignores the click, a null seller is
     * passed on as is, and a position outside 1 to 4 does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        lorvilia.opencart.mobikul.marketplace.model.ProductModel seller = mSeller;
        ProductClickHandler handler = mListener;
        // handler != null
        boolean handlerNotNull = false;
        // handler != null
        boolean handlerNotNull1 = false;

        switch(position) {
            // Case 3 belongs to the share icon's listener and calls loadSellerReviews.
            case 3: {
                handlerNotNull1 = (handler) != (null);
                if (handlerNotNull1) {
                    handler.loadSellerReviews(view, seller);
                }
                break;
            }
            // Case 4 belongs to the sellerInfo listener.
            case 4: {
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                    handler.openSellerProfile(view, seller);
                }
                break;
            }
            // Case 1 belongs to the relativeLayout listener.
            case 1: {
                handlerNotNull1 = (handler) != (null);
                if (handlerNotNull1) {
                    handler.openProductDetail(view, seller);
                }
                break;
            }
            // Case 2 belongs to the button listener.
            case 2: {
                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                    handler.addToCart(view, seller);
                }
                break;
            }
        }
    }

}
