/*
 * Abstract holder for a product card layout that keeps typed view references and two bindable
 * variables, an ItemActionHandler and a ProductItem2. ProductItemBinding2 fills the views from its
 * bindings array and implements the setters that mark dirty bits and request a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.handlers.ItemActionHandler;
import lorvilia.opencart.mobikul.model.ProductItem2;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView priceView;
    public final TextView descriptionView;
    public final CardView cardView;
    public final TextView titleView;
    public final LinearLayout infoLayout;
    public final ImageView imageView;
    public final TextView ratingView;
    public final TextView badgeView;
    public final LinearLayout actionLayout;
    @Bindable
    protected ItemActionHandler handler;
    @Bindable
    protected ProductItem2 item;

    /**
     * Views are assigned purely by parameter position, so a subclass's casts must line up with
     * this order.
     */
    protected ProductItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameView, TextView priceView, TextView descriptionView, CardView cardView, TextView titleView, LinearLayout infoLayout, ImageView imageView, TextView ratingView, TextView badgeView, LinearLayout actionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.infoLayout = infoLayout;
        this.imageView = imageView;
        this.ratingView = ratingView;
        this.badgeView = badgeView;
        this.actionLayout = actionLayout;
    }

    /**
     * Returns whatever a setter last stored, which is null until one runs.
     */
    public ItemActionHandler getHandler() {
        return handler;
    }

    public abstract void setItem(ProductItem2 item);

    public abstract void setHandler(ItemActionHandler handler);
}
