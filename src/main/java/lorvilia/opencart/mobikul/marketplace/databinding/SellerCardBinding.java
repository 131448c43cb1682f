/*
 * Gives typed access to the card_view_for_seller layout. It holds seventeen view references as
 * final public fields, plus two bindable fields: the ProductModel being shown and the
 * ProductClickHandler that receives clicks. SellerCardBindingImpl implements setSeller and
 * setHandler, which store these objects and request a rebind. Instances come only from the inflate
 * overloads, so the card can be attached to a parent or returned detached.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.handlers.ProductClickHandler;

public abstract class SellerCardBinding extends ViewDataBinding {

        /**
         * The rating and review TextViews arrive as seller_rating_text and seller_reviews_text and
         * are stored as sellerRatingText and sellerReviewsText. All other arguments go to fields
         * of the same name.
         */
        protected SellerCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.Button button
            , android.widget.TextView newPrice
            , android.widget.TextView price
            , android.widget.ImageView productImage
            , android.widget.LinearLayout productImageLayout
            , android.widget.LinearLayout productInfoLayout
            , android.widget.TextView productName
            , android.widget.RatingBar ratingBar
            , android.widget.RelativeLayout relativeLayout
            , de.hdodenhof.circleimageview.CircleImageView sellerImage
            , android.widget.LinearLayout sellerImageLayout
            , android.widget.LinearLayout sellerInfo
            , android.widget.TextView sellerName
            , android.widget.TextView sellerState
            , android.widget.TextView seller_rating_text
            , android.widget.TextView seller_reviews_text
            , android.widget.ImageView share) {
            super(bindingComponent, root, localFieldCount);
            this.button = button;
            this.newPrice = newPrice;
            this.price = price;
            this.productImage = productImage;
            this.productImageLayout = productImageLayout;
            this.productInfoLayout = productInfoLayout;
            this.productName = productName;
            this.ratingBar = ratingBar;
            this.relativeLayout = relativeLayout;
            this.sellerImage = sellerImage;
            this.sellerImageLayout = sellerImageLayout;
            this.sellerInfo = sellerInfo;
            this.sellerName = sellerName;
            this.sellerState = sellerState;
            this.sellerRatingText = seller_rating_text;
            this.sellerReviewsText = seller_reviews_text;
            this.share = share;
        }
        public final android.widget.Button button;
        public final android.widget.TextView newPrice;
        public final android.widget.TextView price;
        public final android.widget.ImageView productImage;
        public final android.widget.LinearLayout productImageLayout;
        public final android.widget.LinearLayout productInfoLayout;
        public final android.widget.TextView productName;
        public final android.widget.RatingBar ratingBar;
        public final android.widget.RelativeLayout relativeLayout;
        public final de.hdodenhof.circleimageview.CircleImageView sellerImage;
        public final android.widget.LinearLayout sellerImageLayout;
        public final android.widget.LinearLayout sellerInfo;
        public final android.widget.TextView sellerName;
        public final android.widget.TextView sellerState;
        public final android.widget.TextView sellerRatingText;
        public final android.widget.TextView sellerReviewsText;
        public final android.widget.ImageView share;
    /**
     * SellerCardBindingImpl reads this both when it refreshes the card's text and images and when
     * it dispatches a click, so replacing it affects the next click at once.
     */
    @Bindable
    protected lorvilia.opencart.mobikul.marketplace.model.ProductModel mSeller;
    /**
     * Read only at click time in SellerCardBindingImpl, so changing it needs no view update.
     */
    @Bindable
    protected ProductClickHandler mListener;

    /**
     * In SellerCardBindingImpl, this stores the model, sets dirty bit 0x2 and notifies property id
     * 4.
     */
    public abstract void setSeller(lorvilia.opencart.mobikul.marketplace.model.ProductModel seller);

    /**
     * In SellerCardBindingImpl, this stores the handler and notifies property id 2, but changes no
     * view.
     */
    public abstract void setHandler(ProductClickHandler handler);

    /**
     * Delegates with DataBindingUtil's global default component.
     */
    public static SellerCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the card's root view, and
     * the caller must add the card itself.
     */
    public static SellerCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SellerCardBinding>inflate(inflater, R.layout.card_view_for_seller, root, attachToRoot, bindingComponent);
    }
}
