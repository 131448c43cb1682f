/*
 * Holds one latest-product card's values, set through a 17-argument constructor. Plain getters
 * expose ids and prices, and the determine methods feed the card's text and images. The special
 * price has two forms: the formatted text for display and the raw value for the on/off check.
 */
package lorvilia.opencart.mobikul.marketplace.model;

/**
 * A latest product as a marketplace home card shows it.
 */
public class ProductModel {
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
    private boolean hasOption;
    private String formattedSpecial;
    private double rating;
    private String wishlistStatus;
    private String sellerId;
    private String discount;

    /**
     * Every argument is positional, and only hasOption and rating are not strings, so a misordered
     * string argument compiles without complaint.
     */
    public ProductModel(String productId, String name, String thumb, String description, String price, String special,
                        String tax, String minimum, String href, String reviews, String stockStatus, boolean hasOption,
                        String formattedSpecial, double rating, String wishlistStatus, String sellerId, String discount) {
        this.productId = productId;
        this.name = name;
        this.thumb = thumb;
        this.description = description;
        this.price = price;
        this.special = special;
        this.tax = tax;
        this.minimum = minimum;
        this.href = href;
        this.reviews = reviews;
        this.stockStatus = stockStatus;
        this.hasOption = hasOption;
        this.formattedSpecial = formattedSpecial;
        this.rating = rating;
        this.wishlistStatus = wishlistStatus;
        this.sellerId = sellerId;
        this.discount = discount;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getSellerId() {
        return sellerId;
    }

    public boolean hasOption() {
        return hasOption;
    }

    public String getPrice() {
        return price;
    }

    /** The special price as shown: the formatted one when the server gives it. */
    public String getSpecialPrice() {
        // For example, formattedSpecial "$8.00" with special "8.0000" gives "$8.00". An empty or
        // null formattedSpecial falls back to the raw value, which may itself be null.
        return formattedSpecial != null && !formattedSpecial.isEmpty() ? formattedSpecial : special;
    }

    /** 1 when the product has a special price, else 0. */
    public int getSpecialPriceStatus() {
        // Checks the raw special, not the formatted one, so a product whose special is "0" reports
        // 0 even when formattedSpecial holds text.
        return special != null && !special.isEmpty() && !special.equals("0") ? 1 : 0;
    }

    public String determineTitle() {
        return description;
    }

    public String determineState() {
        return stockStatus;
    }

    public String determineReviews() {
        return reviews;
    }

    public String determineAverageRating() {
        // A rating of 4 becomes "4.0", with no rounding or other formatting.
        return String.valueOf(rating);
    }

    /**
     * Returns the same thumb as determineProductPhoto.
     */
    public String determineVenuePhoto() {
        return thumb;
    }

    public String determineProductPhoto() {
        return thumb;
    }

    public String determineProductTitle() {
        return name;
    }
}
