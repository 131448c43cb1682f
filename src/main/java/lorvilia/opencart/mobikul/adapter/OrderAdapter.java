/*
 * Shows seller orders as seller_dashboard_order cards, setting each view's text by hand from an
 * OrderItem. The constructor keeps the list it is given without copying it, so addOrders also
 * grows the caller's list. Rows are only ever added at the end.
 */
package lorvilia.opencart.mobikul.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.local_shop.android.R;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.data.OrderItem;
import lorvilia.opencart.mobikul.marketplace.databinding.MyOrderBinding;

/**
 * The seller's orders as cards (seller_dashboard_order): "#id", date, customer, total, number of
 * products and status; "view detail" opens the order (ViewMyOrderActivity) as the seller.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderHolder> {
    private final Context context;
    private final ArrayList<OrderItem> orders;

    public OrderAdapter(Context context, ArrayList<OrderItem> orders) {
        this.context = context;
        this.orders = orders;
    }

    /** Appends the next page of orders. */
    public void addOrders(ArrayList<OrderItem> more) {
        // The size must be read before addAll. For example, with 10 orders shown and 5 more
        // arriving, start is 10 and rows 10 to 14 are announced as inserted.
        int start = orders.size();
        orders.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.seller_dashboard_order, parent, false);
        return new OrderHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        final OrderItem order = orders.get(position);
        MyOrderBinding binding = holder.binding;
        binding.myorderId.setText("#" + order.getOrderId());
        binding.myorderdate.setText(order.getDate());
        binding.myorderCustomerName.setText(order.getCustomerName());
        binding.myorderordertotal.setText(order.getTotal());
        // The count is a String, so this call sets text. An int here would be taken as a string
        // resource id.
        binding.noOfProducts.setText(order.getItemCount());
        binding.myorderstatus.setText(order.getStatus());
        // A new listener is set on every bind, so a recycled card always opens the order now bound
        // to it.
        binding.viewDetail.setOnClickListener(v -> {
            // the order screen belongs to the orders area; started by name
            Intent intent = new Intent().setClassName(context, "lorvilia.opencart.mobikul.ViewMyOrderActivity");
            intent.putExtra("orderId", order.getOrderId());
            intent.putExtra("status", order.getStatus());
            // Tells the order screen to open the order in the seller's view.
            intent.putExtra("isSeller", true);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class OrderHolder extends RecyclerView.ViewHolder {
        final MyOrderBinding binding;

        OrderHolder(MyOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
