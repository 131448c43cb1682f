/*
 * Abstract binding for a cart item row. It exposes twenty views of the item layout as final
 * fields, plus two bindable inputs, a cart item view model and a cart handler, which a concrete
 * subclass reads when it binds. Callers get an instance through the inflate methods and then
 * supply both inputs through the abstract setters. The base constructor only stores the views the
 * subclass passes in.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.CartItemHandler;
import lorvilia.opencart.mobikul.model.CartItemViewModel;

public abstract class CartItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final ImageView wishlistImage;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView minusText;
    @NonNull
    public final TextView plusText;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final ImageView removeImage;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView totalText;
    /**
     * Set through setCartItemViewModel, because the field itself is a plain reference with no
     * change tracking.
     */
    @Bindable
    protected CartItemViewModel cartItemViewModel;
    /**
     * Set through setCartHandler, and it may be null, as the setter's annotation allows.
     */
    @Bindable
    protected CartItemHandler cartHandler;

    /**
     * The subclass passes the views in this fixed parameter order. Many parameters share a type,
     * so swapping two of them, for example nameText and priceText, still compiles but wires the
     * wrong view.
     */
    protected CartItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView productImage, RelativeLayout itemLayout, TextView nameText, ImageView deleteImage, LinearLayout quantityLayout, LinearLayout priceLayout, ImageView wishlistImage, LinearLayout actionLayout, TextView priceText, ImageView thumbnailImage, TextView quantityText, TextView minusText, TextView plusText, LinearLayout optionsLayout, TextView subtotalText, TextView sellerText, ImageView removeImage, TextView stockText, CardView cardView, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.deleteImage = deleteImage;
        this.quantityLayout = quantityLayout;
        this.priceLayout = priceLayout;
        this.wishlistImage = wishlistImage;
        this.actionLayout = actionLayout;
        this.priceText = priceText;
        this.thumbnailImage = thumbnailImage;
        this.quantityText = quantityText;
        this.minusText = minusText;
        this.plusText = plusText;
        this.optionsLayout = optionsLayout;
        this.subtotalText = subtotalText;
        this.sellerText = sellerText;
        this.removeImage = removeImage;
        this.stockText = stockText;
        this.cardView = cardView;
        this.totalText = totalText;
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_cart with no parent and attachToRoot false, so the caller must add the
        // root view to a container itself. The cast expects the layout's binding to be of this
        // type.
        return (CartItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_cart, null, false, bindingComponent);
    }

    /**
     * Accepts null, and what a null model shows is up to the subclass.
     */
    public abstract void setCartItemViewModel(@Nullable CartItemViewModel cartItemViewModel);

    /**
     * Accepts null, like the view model setter.
     */
    public abstract void setCartHandler(@Nullable CartItemHandler cartHandler);
}
