package lorvilia.opencart.mobikul.model.getAddressModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The customer's address book: each address as one line of text, and the default address's id. */
public class GetAddress {
    @SerializedName("error")
    private int error;
    @SerializedName("message")
    private String message;
    @SerializedName("address")
    private List<Address> address;
    @SerializedName("default_address")
    private String defaultAddress;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<Address> getAddress() {
        return address;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public static class Address {
        @SerializedName("address_id")
        private String addressId;
        @SerializedName("value")
        private String value;

        public String getAddressId() {
            return addressId;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
