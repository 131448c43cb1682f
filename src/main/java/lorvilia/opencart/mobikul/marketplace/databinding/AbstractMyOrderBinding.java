/*
 * An abstract data-binding base that keeps one final reference to each view of the order card. The
 * generated subclass hands these views to the constructor, and they stay fixed for the binding's
 * life. The super call passes the binding component, the root view and localFieldCount to
 * ViewDataBinding, which tracks that many observable fields. The rest of the constructor only
 * stores each view.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

/** Views of a seller's order card (seller_dashboard_order), the base of MyOrderBinding. */
public abstract class AbstractMyOrderBinding extends ViewDataBinding {
    public final LinearLayout containerInCardView;
    public final ImageView floatingvieworder;
    public final TextView myorderCustomerName;
    public final TextView myorderId;
    public final TextView myorderdate;
    public final TextView myorderordertotal;
    public final TextView myorderstatus;
    /**
     * myview is typed as a plain View, so only View methods apply to it without a cast.
     */
    public final View myview;
    public final TableRow noOfProRow;
    public final TextView noOfProducts;
    public final TextView order;
    public final MaterialButton viewDetail;

    protected AbstractMyOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     LinearLayout containerInCardView, ImageView floatingvieworder,
                                     TextView myorderCustomerName, TextView myorderId, TextView myorderdate,
                                     TextView myorderordertotal, TextView myorderstatus, View myview,
                                     TableRow noOfProRow, TextView noOfProducts, TextView order,
                                     MaterialButton viewDetail) {
        // Java requires the super call to come first. ViewDataBinding sets up its root and its
        // observed-field slots before the subclass binds values into these views.
        super(bindingComponent, root, localFieldCount);
        this.containerInCardView = containerInCardView;
        this.floatingvieworder = floatingvieworder;
        this.myorderCustomerName = myorderCustomerName;
        this.myorderId = myorderId;
        this.myorderdate = myorderdate;
        this.myorderordertotal = myorderordertotal;
        this.myorderstatus = myorderstatus;
        this.myview = myview;
        this.noOfProRow = noOfProRow;
        this.noOfProducts = noOfProducts;
        this.order = order;
        this.viewDetail = viewDetail;
    }
}
