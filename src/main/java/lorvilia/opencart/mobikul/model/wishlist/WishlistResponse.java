package lorvilia.opencart.mobikul.model.wishlist;

import java.util.List;

import lorvilia.opencart.mobikul.model.WishlistItem3;

/** The customer's wishlist: error 0 on success. */
public class WishlistResponse {
    public int error;
    public String message;
    public List<WishlistItem3> wishlistData;
}
