/*
 * Shows a seller's orders as a stack of cards, one per order, inflated into a LinearLayout in the
 * fragment's layout. setOrderData must run before the view is created: onCreateView builds the
 * layout and calls populateOrders only when order data is already held, and populateOrders relies
 * on the stored context for its inflater. Each card shows the order id, date, customer, total and
 * status. Its detail button opens ViewMyOrderActivity for that order.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.ViewMyOrderActivity;
import lorvilia.opencart.mobikul.model.dashboard.DashboardData;
import lorvilia.opencart.mobikul.marketplace.databinding.OrderListBindingBase;

public class SellerOrdersFragment extends Fragment {
    private OrderListBindingBase binding;
    private RecyclerView recyclerView;
    /**
     * Static, so every instance shares the context passed to the most recent setOrderData call;
     * populateOrders uses it to get the layout inflater.
     */
    private static Context appContext;
    /**
     * Null until setOrderData runs; onCreateView builds no cards while it is null.
     */
    private DashboardData sellerOrders;


    /**
     * With a null or empty order list it shows the error text and hides the container. Otherwise
     * it appends one card per order with addView and never clears the container, so a second call
     * on the same view adds a second set of cards.
     */
    private void populateOrders(View view) {
        int bgColor = Color.parseColor("#FFFFFF");
        if (sellerOrders.getData().getOrders() == null || sellerOrders.getData().getOrders().size() == 0) {
            view.findViewById(R.id.error_tv1).setVisibility(View.VISIBLE);
            (view.findViewById(R.id.orderLayout)).setVisibility(View.GONE);
        } else {
            for (int i = 0; i < sellerOrders.getData().getOrders().size(); i++) {
                LayoutInflater layoutInflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View sellerDashboardOrderView = layoutInflater.inflate(R.layout.seller_dashboard_order, null);

                LinearLayout orderLayout = (LinearLayout) view.findViewById(R.id.orderLayout);
                orderLayout.addView(sellerDashboardOrderView); // add view into layout

                // Ten density-independent pixels in physical pixels, truncated to int: at density
                // 2.0 this gives 20, and each side gets 20 / 2 = 10.
                float multiFactor = getResources().getDisplayMetrics().density * 10;
                int margin = (int) multiFactor;
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParam.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);

                final Button buttonView = sellerDashboardOrderView.findViewById(R.id.view_detail);
                // The order id rides on the button's tag and is read back when the button is
                // clicked.
                buttonView.setTag(sellerOrders.getData().getOrders().get(i).getOrderId());
                // The listener needs a final copy of the loop index. It looks up the status in
                // sellerOrders at click time, so it sees whatever data the fragment holds then.
                final int orderIndex = i;
                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String buttonTag = (String) buttonView.getTag();
                        Intent intent = new Intent(getActivity(), ViewMyOrderActivity.class);
                        intent.putExtra("orderId", buttonTag);
                        intent.putExtra("status", sellerOrders.getData().getOrders().get(orderIndex).getStatus());
                        intent.putExtra("isSeller", buttonTag);
                        startActivity(intent);
                    }
                });
                TextView orderIdText = (TextView) sellerDashboardOrderView.findViewById(R.id.myorderId);
                orderIdText.setText("#" + sellerOrders.getData().getOrders().get(i).getOrderId());
                orderIdText.setTextSize(16);
                orderIdText.setBackgroundColor(bgColor);

                TextView dateText = (TextView) sellerDashboardOrderView.findViewById(R.id.myorderdate);
                dateText.setText(sellerOrders.getData().getOrders().get(i).getDate());
                dateText.setBackgroundColor(bgColor);

                TextView customerText = (TextView) sellerDashboardOrderView.findViewById(R.id.myorderCustomerName);
                customerText.setText(sellerOrders.getData().getOrders().get(i).getCustomerName());
                customerText.setBackgroundColor(bgColor);


                TextView totalText = (TextView) sellerDashboardOrderView.findViewById(R.id.myorderordertotal);
                totalText.setText(sellerOrders.getData().getOrders().get(i).getTotal());
                totalText.setBackgroundColor(bgColor);

                TableRow productCountRow = (TableRow) sellerDashboardOrderView.findViewById(R.id.noOfProRow);
                // The product-count row is hidden on every card.
                productCountRow.setVisibility(View.GONE);

                TextView statusText = (TextView) sellerDashboardOrderView.findViewById(R.id.myorderstatus);
                final Drawable pending = AppCompatResources.getDrawable(getActivity(), R.drawable.pending_order);
                // "Pending" also gets the icon and background; other statuses show their text.
                switch (sellerOrders.getData().getOrders().get(i).getStatus()) {

                    case "Pending":
                        statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(pending, null, null, null);
                        statusText.setText(sellerOrders.getData().getOrders().get(i).getStatus());
                        statusText.setBackgroundColor(bgColor);
                        break;
                    // Other statuses get no icon and keep the layout's default background.
                    default:
                        statusText.setText(sellerOrders.getData().getOrders().get(i).getStatus());

                }
            }
        }


    }

    public void setOrderData(Context context, DashboardData data) {
        this.appContext = context;
        sellerOrders = data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = OrderListBindingBase.inflate(inflater, container, false);
        recyclerView = binding.orderRecyclerView;
        if (sellerOrders != null) {
            populateOrders(binding.getRoot());
        }
        return binding.getRoot();
    }
}
