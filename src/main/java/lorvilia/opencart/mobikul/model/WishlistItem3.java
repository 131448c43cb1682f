/*
 * Holds one wishlist product read by field name, so JSON keys must match names such as productId
 * exactly. Each string is null when its key is absent.
 */
package lorvilia.opencart.mobikul.model;

/** One product of the customer's wishlist, as the server lists it (Gson). */
public class WishlistItem3 {
    private String productId;
    private String name;
    private String image;
    private String price;
    private String specialPrice;
    private String discount;
    /**
     * Starts true, so an entry whose JSON lacks wishlisted still counts as on the wishlist until
     * setWishlisted changes it.
     */
    private Boolean wishlisted = true;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public Boolean isWishlisted() {
        return wishlisted;
    }

    public void setWishlisted(Boolean wishlisted) {
        this.wishlisted = wishlisted;
    }
}
