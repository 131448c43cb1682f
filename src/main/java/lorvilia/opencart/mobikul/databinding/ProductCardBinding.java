/*
 * Abstract binding for a product card layout, holding nine views from the outer container and card
 * down to the title, subtitle, price and badge. It also holds three bindable variables: card data,
 * a ProductItem3 item and HomeHandlers. A concrete subclass implements the item and handler
 * setters to track changes and rebind. The views are final and fixed at construction, so callers
 * can keep references to them for the binding's lifetime.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.ProductCardData;
import lorvilia.opencart.mobikul.handlers.HomeHandlers;
import lorvilia.opencart.mobikul.model.ProductItem3;

public abstract class ProductCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView badgeImage;
    @Bindable
    protected ProductCardData data;
    @Bindable
    protected ProductItem3 item;
    @Bindable
    protected HomeHandlers handler;

    /**
     * The argument order must match the subclass's call. Swapping two same-typed arguments, such
     * as the three text views or the two image views, still compiles but wires the wrong view to
     * the field.
     */
    protected ProductCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout container, LinearLayout bottomLayout, CardView card, ImageView image, RelativeLayout contentLayout, TextView titleText, TextView subtitleText, TextView priceText, ImageView badgeImage) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.bottomLayout = bottomLayout;
        this.card = card;
        this.image = image;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
    }

    @Nullable
    public HomeHandlers getHandler() { return handler; }

    public abstract void setItem(@Nullable ProductItem3 item);
    public abstract void setHandler(@Nullable HomeHandlers handler);
}
