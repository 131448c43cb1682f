/*
 * Holds one order's fields for the dashboard and exposes them through getters only. With no
 * @SerializedName, each JSON key must match a field name exactly, such as orderId.
 */
package lorvilia.opencart.mobikul.model;

/** One order as the customer dashboard lists it (Gson). */
public class DashBoardOrderAdapterModel {
    private String orderId;
    private String date;
    private String total;
    private String status;
    private String shippingMethod;
    private String customerName;
    private String storeName;

    public String getOrderId() {
        return orderId;
    }

    public String getDate() {
        return date;
    }

    public String getTotal() {
        return total;
    }

    public String getStatus() {
        return status;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * getCustomer and getOrder return the same fields as getCustomerName and getOrderId.
     */
    public String getCustomer() {
        return customerName;
    }

    public String getOrder() {
        return orderId;
    }

    public String getStoreName() {
        return storeName;
    }
}
