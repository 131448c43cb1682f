/*
 * Carries the confirm step's answer as Gson parses it: an error flag and message, the cart lines
 * and total rows as CartItem and CartTotal lists, and the two addresses and two methods already
 * rendered as plain strings.
 */
package lorvilia.opencart.mobikul.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.data.cart.CartItem;
import lorvilia.opencart.mobikul.data.cart.CartTotal;

/** The order summary before it is placed: lines, totals with shipping, addresses and methods. */
public class ConfirmOrderModel {
    /**
     * A primitive int, so a reply without an error key reads as 0.
     */
    @SerializedName("error")
    private int error;
    @SerializedName("message")
    private String message;
    @SerializedName("products")
    private List<CartItem> products;
    @SerializedName("totals")
    private List<CartTotal> totals;
    /**
     * Addresses and methods arrive as single strings rather than structured objects, so the model
     * keeps no ids or separate fields for them.
     */
    @SerializedName("payment_address")
    private String paymentAddress;
    @SerializedName("shipping_address")
    private String shippingAddress;
    @SerializedName("shipping_method")
    private String shippingMethod;
    @SerializedName("payment_method")
    private String paymentMethod;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<CartItem> getProducts() {
        return products;
    }

    public List<CartTotal> getTotals() {
        return totals;
    }

    public String getPaymentAddress() {
        return paymentAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }
}
