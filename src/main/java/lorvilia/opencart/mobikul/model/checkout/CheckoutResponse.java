package lorvilia.opencart.mobikul.model.checkout;

import com.google.gson.annotations.SerializedName;

/** The server's answer to a checkout step (error 1 with a message on failure); order_id once placed. */
public class CheckoutResponse {
    @SerializedName("error")
    private int error;
    @SerializedName("message")
    private String message;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("address_id")
    private String addressId;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAddressId() {
        return addressId;
    }
}
