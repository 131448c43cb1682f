package lorvilia.opencart.mobikul.model;

/**
 * An address card of the address book: its id and the address as one text.
 */
public class Address3 {
    private final String addressId;
    private final String addressText;

    public Address3(String addressId, String addressText) {
        this.addressId = addressId;
        this.addressText = addressText;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressText() {
        return addressText;
    }
}
