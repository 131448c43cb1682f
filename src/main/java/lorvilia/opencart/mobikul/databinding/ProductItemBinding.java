/*
 * Abstract binding for a product card. It exposes twenty views of the card layout as final fields,
 * from images and price texts to the rating bar and button rows, plus one bindable
 * ProductItemModel. It has no inflate helpers and no abstract setter: ProductItemBindingImpl
 * supplies setViewModel and the binding logic, and this class only stores what its constructor
 * receives.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.model.ProductItemModel;

public abstract class ProductItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addToCartImage;
    @NonNull
    public final ImageView addToCartPopImage;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final CardView productCard;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView newPriceText;
    @NonNull
    public final TextView outOfStockText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RelativeLayout productImageLayout;
    @NonNull
    public final LinearLayout productInfoLayout;
    @NonNull
    public final LinearLayout productInfoLayoutInner;
    @NonNull
    public final LinearLayout productInfoLayoutPrice;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView saleText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final LinearLayout transLayout;
    @NonNull
    public final ImageView wishlistImage;
    /**
     * Written by ProductItemBindingImpl.setViewModel, which also marks the model dirty, so
     * assigning the field directly would skip the rebind.
     */
    @Bindable
    protected ProductItemModel mViewModel;

    /**
     * Views arrive in a fixed positional order that ProductItemBindingImpl matches by casting
     * entries of its mapped array. Several parameters share a type, so a misordered call still
     * compiles but wires the wrong view; modelText and newPriceText, for example, are both
     * TextView.
     */
    protected ProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView addToCartImage, ImageView addToCartPopImage, LinearLayout buttonLayout, CardView productCard, TextView modelText, TextView newPriceText, TextView outOfStockText, TextView nameText, ImageView productImage, RelativeLayout productImageLayout, LinearLayout productInfoLayout, LinearLayout productInfoLayoutInner, LinearLayout productInfoLayoutPrice, TextView priceText, RatingBar ratingBar, RelativeLayout relativeLayout, TextView saleText, TextView sellerText, LinearLayout transLayout, ImageView wishlistImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of these views, the concrete binding writes only nameText, productImage and priceText,
        // and the others are left as inflated.
        this.addToCartImage = addToCartImage;
        this.addToCartPopImage = addToCartPopImage;
        this.buttonLayout = buttonLayout;
        this.productCard = productCard;
        this.modelText = modelText;
        this.newPriceText = newPriceText;
        this.outOfStockText = outOfStockText;
        this.nameText = nameText;
        this.productImage = productImage;
        this.productImageLayout = productImageLayout;
        this.productInfoLayout = productInfoLayout;
        this.productInfoLayoutInner = productInfoLayoutInner;
        this.productInfoLayoutPrice = productInfoLayoutPrice;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.relativeLayout = relativeLayout;
        this.saleText = saleText;
        this.sellerText = sellerText;
        this.transLayout = transLayout;
        this.wishlistImage = wishlistImage;
    }
}
