/*
 * Holds one seller order's fields as strings fixed at construction. OrderAdapter puts each of them
 * straight into a TextView.
 */
package lorvilia.opencart.mobikul.data;

/** One row of the seller's order list. */
public class OrderItem {
    private final String orderId;
    private final String customerName;
    private final String status;
    private final String date;
    private final String total;
    /**
     * Kept as a String so it can be set as text directly. As an int, TextView.setText would read
     * it as a resource id.
     */
    private final String itemCount;

    public OrderItem(String orderId, String customerName, String status, String date, String total, String itemCount) {
        this.orderId = orderId;
        this.customerName = customerName;
        this.status = status;
        this.date = date;
        this.total = total;
        this.itemCount = itemCount;
    }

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
