/*
 * Holds one product of the marketplace home's latest list (SellerHome.getLatestProducts). Every
 * value but hasOption is kept as a string, so prices, ratings and counts arrive as text and need
 * parsing before any arithmetic; with no SerializedName, each JSON key must equal the field name.
 */
package lorvilia.opencart.mobikul.model.sellerhome;

/**
 * One of the latest products on the marketplace home page.
 */
public class SellerProduct {
    private String productId;
    private String name;
    private String thumb;
    private String description;
    private String price;
    private String special;
    private String tax;
    private String minimum;
    private String href;
    private String reviews;
    private String stockStatus;
    /**
     * A boxed Boolean: null when the key is absent, so unboxing it into a boolean throws a
     * NullPointerException; comparing with Boolean.TRUE avoids that.
     */
    private Boolean hasOption;
    private String formattedSpecial;
    private String rating;
    private String wishlistStatus;
    private String sellerId;
    private String discount;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecial() {
        return special;
    }

    public String getTax() {
        return tax;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getHref() {
        return href;
    }

    public String getReviews() {
        return reviews;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public Boolean getHasOption() {
        return hasOption;
    }

    public String getFormattedSpecial() {
        return formattedSpecial;
    }

    public String getRating() {
        return rating;
    }

    public String getWishlistStatus() {
        return wishlistStatus;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getDiscount() {
        return discount;
    }
}
