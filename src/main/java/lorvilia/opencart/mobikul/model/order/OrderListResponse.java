package lorvilia.opencart.mobikul.model.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.OrderItem;

/** One page of the customer's orders (getOrders): status 0 with the orders and their total count. */
public class OrderListResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("orders")
    private List<OrderItem> orders;

    @SerializedName("total_count")
    private int totalCount;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OrderItem> getOrders() {
        return orders;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
