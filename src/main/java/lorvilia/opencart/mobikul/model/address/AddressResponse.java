package lorvilia.opencart.mobikul.model.address;

import com.google.gson.annotations.SerializedName;

/** The server's answer to adding, editing or deleting an address (error 1 with a message on failure). */
public class AddressResponse {
    @SerializedName("error")
    private int error;
    @SerializedName("message")
    private String message;
    @SerializedName("address_id")
    private String addressId;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getAddressId() {
        return addressId;
    }
}
