/*
 * Opens an order's detail screen. onItemClick starts ViewMyOrderActivity with the order's id and
 * status as extras, and does nothing for a null order.
 */
package lorvilia.opencart.mobikul.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import lorvilia.opencart.mobikul.ViewMyOrderActivity;
import lorvilia.opencart.mobikul.model.OrderItem;

/** An order card's button and icon (OrderItemBinding): open the order's details. */
public class ItemClickHandler {

    private final Context context;

    public ItemClickHandler(Context context) {
        this.context = context;
    }

    public void onItemClick(View view, OrderItem item) {
        if (item == null) {
            return;
        }
        Intent intent = new Intent(context, ViewMyOrderActivity.class);
        // ViewMyOrderActivity receives the order under the keys "orderId" and "status".
        intent.putExtra("orderId", item.getOrderId());
        intent.putExtra("status", item.getStatus());
        context.startActivity(intent);
    }
}
