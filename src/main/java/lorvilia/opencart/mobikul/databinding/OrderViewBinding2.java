/*
 * Holds typed references to the order details screen in the custom_order_view_page layout. The
 * screen has labels and values for order id, date, status, addresses and shipping and payment
 * methods. It also has containers for a delivery section, products and history, plus a table and
 * two extra text views. A subclass finds the views and passes them to the protected constructor,
 * and the static inflate helpers build a detached view tree with its binding. Nothing is bound
 * through variables, so callers set the view contents directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public abstract class OrderViewBinding2 extends ViewDataBinding {
  
  public final android.widget.LinearLayout deliveryBoyContainer;
  
  public final android.widget.LinearLayout historyContainer;
  
  /**
   * A MaterialCardView from the design support library, found by the order_history id.
   */
  public final android.support.design.card.MaterialCardView orderHistoryCard;
  
  public final TextView orderStatus;
  
  public final android.widget.LinearLayout productLayout;
  
  public final TextView shippingMethodText;
  
  public final TextView shippingMethodTitle;
  
  public final android.widget.TableLayout tableLayout;
  
  public final TextView canReorderText;
  
  public final TextView giftCertificateText;
  
  public final TextView billingAddressText;
  
  public final TextView billingAddressHeading;
  
  public final TextView orderDateText;
  
  public final TextView orderIdText;
  
  public final TextView paymentMethodText;
  
  public final TextView paymentMethodHeading;
  
  public final TextView shippingAddressText;
  
  public final TextView shippingAddressHeading;
  
  public final TextView orderStatusText;
  
  /**
   * Views are positional; the subclass must keep this exact order, since several adjacent TextView
   * parameters would accept a swapped view without any error.
   */
  protected OrderViewBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout deliveryBoyContainer
      , android.widget.LinearLayout historyContainer
      , android.support.design.card.MaterialCardView orderHistoryCard
      , TextView orderStatus
      , android.widget.LinearLayout productLayout
      , TextView shippingMethodText
      , TextView shippingMethodTitle
      , android.widget.TableLayout tableLayout
      , TextView canReorderText
      , TextView giftCertificateText
      , TextView billingAddressText
      , TextView billingAddressHeading
      , TextView orderDateText
      , TextView orderIdText
      , TextView paymentMethodText
      , TextView paymentMethodHeading
      , TextView shippingAddressText
      , TextView shippingAddressHeading
      , TextView orderStatusText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.deliveryBoyContainer = deliveryBoyContainer;
        this.historyContainer = historyContainer;
        this.orderHistoryCard = orderHistoryCard;
        this.orderStatus = orderStatus;
        this.productLayout = productLayout;
        this.shippingMethodText = shippingMethodText;
        this.shippingMethodTitle = shippingMethodTitle;
        this.tableLayout = tableLayout;
        this.canReorderText = canReorderText;
        this.giftCertificateText = giftCertificateText;
        this.billingAddressText = billingAddressText;
        this.billingAddressHeading = billingAddressHeading;
        this.orderDateText = orderDateText;
        this.orderIdText = orderIdText;
        this.paymentMethodText = paymentMethodText;
        this.paymentMethodHeading = paymentMethodHeading;
        this.shippingAddressText = shippingAddressText;
        this.shippingAddressHeading = shippingAddressHeading;
        this.orderStatusText = orderStatusText;
  }
  public static OrderViewBinding2 inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component for the process.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static OrderViewBinding2 inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
    return DataBindingUtil.<OrderViewBinding2>inflate(inflater, lorvilia.opencart.mobikul.R.layout.custom_order_view_page, null, false, bindingComponent);
  }
}
