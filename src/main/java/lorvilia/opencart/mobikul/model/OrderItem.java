/*
 * Holds one order read from snake_case JSON keys into String fields, with no setters. A key the
 * answer lacks leaves its field null.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.SerializedName;

/** One order of the customer's order list, as its card (OrderItemBinding) shows it. */
public class OrderItem {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("name")
    private String name;

    @SerializedName("status")
    private String status;

    @SerializedName("date_added")
    private String dateAdded;

    /**
     * products and total stay text. Gson turns a JSON number into its string form here, so no
     * number is parsed.
     */
    @SerializedName("products")
    private String products;

    @SerializedName("total")
    private String total;

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getProducts() {
        return products;
    }

    public String getTotal() {
        return total;
    }
}
