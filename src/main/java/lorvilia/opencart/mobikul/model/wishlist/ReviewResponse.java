package lorvilia.opencart.mobikul.model.wishlist;

/** The answer to adding or removing a wishlist product: status 0 on success, and whether the product is now on the wishlist. */
public class ReviewResponse {
    private int status;
    private String message;
    private Boolean wishlist;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getWishlist() {
        return wishlist;
    }
}
