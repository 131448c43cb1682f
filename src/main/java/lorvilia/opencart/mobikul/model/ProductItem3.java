/*
 * Holds one product row read from JSON. Every field stays as parsed except the wishlist flag,
 * which setWishlisted can change after parsing.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.SerializedName;

/**
 * A product row of a category's product list: name, price, image, stock and wishlist state.
 */
public class ProductItem3 {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("name")
    private String title;

    /**
     * The JSON price fills subtitle and is returned as text from getSubtitle.
     */
    @SerializedName("price")
    private String subtitle;

    @SerializedName("thumb")
    private String imageUrl;

    /**
     * thumb fills imageUrl and image fills imageFallback.
     */
    @SerializedName("image")
    private String imageFallback;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("stock_status")
    private String status;

    /**
     * This is a boxed Boolean, so with no wishlist key, isWishlisted returns null rather than
     * false.
     */
    @SerializedName("wishlist")
    private Boolean wishlisted;

    /**
     * This is a primitive, so a missing has_option key reads as false.
     */
    @SerializedName("has_option")
    private boolean hasOption;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageFallback() {
        return imageFallback;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public Boolean isWishlisted() {
        return wishlisted;
    }

    public void setWishlisted(Boolean wishlisted) {
        this.wishlisted = wishlisted;
    }

    public boolean hasOption() {
        return hasOption;
    }
}
