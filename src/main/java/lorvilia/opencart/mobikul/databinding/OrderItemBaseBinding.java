/*
 * Abstract holder for an order card: eleven views of the order_item layout, passed in by a
 * subclass constructor and kept as final public fields, plus the order and its click handler as
 * @Bindable variables. A subclass supplies the views and implements setItem and setHandler to
 * change those variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lorvilia.opencart.mobikul.handlers.ItemClickHandler;
import lorvilia.opencart.mobikul.model.OrderItem;

/** The order card's views (layout order_item) and its variables: the order and its click handler. */
public abstract class OrderItemBaseBinding extends ViewDataBinding {

    public final LinearLayout containerInCardView;
    public final ImageView actionImage;
    public final TextView nameView;
    public final TextView orderIdView;
    public final TextView dateView;
    public final TextView totalView;
    public final TextView statusView;
    /**
     * Typed only as View, so a view of any class can fill this slot.
     */
    public final View myview;
    public final TableRow noOfProRow;
    public final TextView productsView;
    public final TextView order;

    @Bindable
    protected ItemClickHandler handler;
    @Bindable
    protected OrderItem item;

    /**
     * Each argument is assigned to the field in the same position, so the subclass must pass the
     * views in exactly this order; swapping two views of the same type would compile but wire the
     * wrong views.
     */
    protected OrderItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   LinearLayout containerInCardView, ImageView actionImage, TextView nameView,
                                   TextView orderIdView, TextView dateView, TextView totalView, TextView statusView,
                                   View myview, TableRow noOfProRow, TextView productsView, TextView order) {
        super(bindingComponent, root, localFieldCount);
        this.containerInCardView = containerInCardView;
        this.actionImage = actionImage;
        this.nameView = nameView;
        this.orderIdView = orderIdView;
        this.dateView = dateView;
        this.totalView = totalView;
        this.statusView = statusView;
        this.myview = myview;
        this.noOfProRow = noOfProRow;
        this.productsView = productsView;
        this.order = order;
    }

    public abstract void setItem(OrderItem item);

    public abstract void setHandler(ItemClickHandler handler);
}
