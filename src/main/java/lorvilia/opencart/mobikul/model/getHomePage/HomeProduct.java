/*
 * Holds one product card's data as Gson parses it; prices stay server-formatted strings, while
 * rating, review count and the option, stock and wishlist flags are primitives that read 0 or
 * false when missing.
 */
package lorvilia.opencart.mobikul.model.getHomePage;

import com.google.gson.annotations.SerializedName;

/** A product as the home page's strips show it; prices are formatted in the session's currency, special is "" without one. */
public class HomeProduct {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("name")
    private String name;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("price")
    private String price;

    /**
     * Since special is an empty string when there is none, a discounted product is told by a
     * non-empty value, not by null.
     */
    @SerializedName("special")
    private String special;

    /**
     * Gson reads an int field as a whole number, so 4 parses while 4.5 makes the whole parse fail.
     */
    @SerializedName("rating")
    private int rating;

    @SerializedName("reviews")
    private int reviews;

    @SerializedName("has_option")
    private boolean hasOption;

    @SerializedName("in_stock")
    private boolean inStock;

    @SerializedName("stock_status")
    private String stockStatus;

    @SerializedName("wishlist")
    private boolean wishlist;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecial() {
        return special;
    }

    public int getRating() {
        return rating;
    }

    public int getReviews() {
        return reviews;
    }

    public boolean isHasOption() {
        return hasOption;
    }

    public boolean isInStock() {
        return inStock;
    }

    public boolean isWishlist() {
        return wishlist;
    }
}
