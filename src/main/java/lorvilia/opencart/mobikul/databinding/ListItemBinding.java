/*
 * Abstract holder for the six order TextViews and the item and handler variables of one dashboard
 * order row. A subclass finds the views, passes them to the constructor and implements the two
 * setters. The views are final and assigned once, while item and handler are marked @Bindable so
 * they are exposed as bindable properties.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import lorvilia.opencart.mobikul.handlers.DashBoardMyOrderHandler;
import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;

/**
 * The base of ListItemBindingImpl (layout item_dashboard_order): one recent order on the customer
 * dashboard.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public final TextView orderIdText;
    public final TextView dateText;
    public final TextView totalText;
    public final TextView statusText;
    public final TextView shippingText;
    public final TextView customerText;
    @Bindable
    protected DashBoardOrderAdapterModel item;
    @Bindable
    protected DashBoardMyOrderHandler handler;

    /**
     * localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected ListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView orderIdText, TextView dateText, TextView totalText, TextView statusText,
            TextView shippingText, TextView customerText) {
        super(bindingComponent, root, localFieldCount);
        this.orderIdText = orderIdText;
        this.dateText = dateText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.shippingText = shippingText;
        this.customerText = customerText;
    }

    public abstract void setItem(DashBoardOrderAdapterModel item);

    public abstract void setHandler(DashBoardMyOrderHandler handler);
}
