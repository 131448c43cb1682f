/*
 * Holds one order of OrderListResponse.Data's page of seller orders, fetched by
 * ApiClient.fetchOrders. Total, date and item count are text as the server sends them, not numbers
 * to compute with.
 */
package lorvilia.opencart.mobikul.model.sellerorder;

/** One of the seller's orders in the order list. */
public class OrderRecord {
    private String orderId;
    private String customerName;
    private String status;
    private String date;
    private String total;
    private String itemCount;

    public String getOrderId() {
        return orderId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getTotal() {
        return total;
    }

    public String getItemCount() {
        return itemCount;
    }
}
