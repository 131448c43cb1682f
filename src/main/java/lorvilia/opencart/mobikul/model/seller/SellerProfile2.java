package lorvilia.opencart.mobikul.model.seller;

/**
 * A seller in the seller list.
 */
public class SellerProfile2 {
    private String sellerId;
    private String name;
    private String avatar;
    private String address;
    private String count;

    public String getSellerId() {
        return sellerId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAddress() {
        return address;
    }

    /** The seller's product count as shown, e.g. "3 Products". */
    public String getCount() {
        return count;
    }
}
