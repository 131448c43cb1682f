package lorvilia.opencart.mobikul.m.al;

/** A place the seller's customers order from: its address, order count and amount. */
public class LocationItem {
    private String address;
    private String total;
    private String amount;

    public String getAddress() {
        return address;
    }

    public String getTotal() {
        return total;
    }

    public String getAmount() {
        return amount;
    }
}
