/*
 * Declares the abstract binding for a product detail view. It holds final references to the
 * layout's button, images, text views, rating bar and container layouts, plus two bindable
 * variables: a ProductModel item and a CategoryListHandler. A concrete subclass passes the views
 * in through the constructor and must implement setItem and setHandler. The protected fields are
 * where such a subclass can keep those values for its own executeBindings.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.model.ProductModel;
import lorvilia.opencart.mobikul.handlers.CategoryListHandler;

public abstract class ProductDetailBinding3 extends ViewDataBinding {
    public final Button buyButton;
    public final ImageView productImage;
    public final LinearLayout priceLayout;
    public final CardView cardView;
    public final LinearLayout detailsLayout;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView stockText;
    public final ImageView wishlistIcon;
    public final RelativeLayout optionsLayout;
    public final LinearLayout quantityLayout;
    public final LinearLayout reviewsLayout;
    public final RelativeLayout ratingLayout;
    public final TextView reviewCountText;
    public final RatingBar ratingBar;
    public final RelativeLayout shareLayout;
    public final RelativeLayout bottomLayout;
    public final TextView discountText;
    public final TextView brandText;
    public final TextView modelText;
    public final TextView weightText;
    public final RelativeLayout footerLayout;
    public final TextView emptyText;
    public final ImageView badgeImage;
    @Bindable
    protected CategoryListHandler handler;
    @Bindable
    protected ProductModel item;

    /**
     * Arguments are positional and several share a type, such as the many TextView and
     * RelativeLayout parameters, so a swapped pair still compiles yet stores the wrong view.
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected ProductDetailBinding3(DataBindingComponent bindingComponent, View root, int localFieldCount, Button buyButton, ImageView productImage, LinearLayout priceLayout, CardView cardView, LinearLayout detailsLayout, TextView nameText, TextView priceText, TextView descriptionText, TextView stockText, ImageView wishlistIcon, RelativeLayout optionsLayout, LinearLayout quantityLayout, LinearLayout reviewsLayout, RelativeLayout ratingLayout, TextView reviewCountText, RatingBar ratingBar, RelativeLayout shareLayout, RelativeLayout bottomLayout, TextView discountText, TextView brandText, TextView modelText, TextView weightText, RelativeLayout footerLayout, TextView emptyText, ImageView badgeImage) {
        super(bindingComponent, root, localFieldCount);
        this.buyButton = buyButton;
        this.productImage = productImage;
        this.priceLayout = priceLayout;
        this.cardView = cardView;
        this.detailsLayout = detailsLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.stockText = stockText;
        this.wishlistIcon = wishlistIcon;
        this.optionsLayout = optionsLayout;
        this.quantityLayout = quantityLayout;
        this.reviewsLayout = reviewsLayout;
        this.ratingLayout = ratingLayout;
        this.reviewCountText = reviewCountText;
        this.ratingBar = ratingBar;
        this.shareLayout = shareLayout;
        this.bottomLayout = bottomLayout;
        this.discountText = discountText;
        this.brandText = brandText;
        this.modelText = modelText;
        this.weightText = weightText;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
        this.badgeImage = badgeImage;
    }

    /**
     * Abstract so callers can set the item through this base type without knowing the concrete
     * binding class.
     */
    public abstract void setItem(ProductModel item);

    /**
     * The handler is set the same way; no getter for either variable is declared here.
     */
    public abstract void setHandler(CategoryListHandler handler);
}
