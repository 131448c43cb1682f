/*
 * Holds one seller product card's values, filled once through the constructor and read through
 * getters. getSpecialPriceStatus derives a 0 or 1 flag from the special price string.
 */
package lorvilia.opencart.mobikul.marketplace.model;

/**
 * A seller's product as a product card shows it.
 */
public class ProductItem {
    private String productId;
    private String name;
    private String thumb;
    private String price;
    private String rating;
    private boolean hasOption;
    private String reviewCount;
    private String special;

    /**
     * Arguments are positional and all but hasOption are strings, so swapped price and special
     * values are not caught by the compiler.
     */
    public ProductItem(String productId, String name, String thumb, String price, String rating, boolean hasOption,
                       String reviewCount, String special) {
        this.productId = productId;
        this.name = name;
        this.thumb = thumb;
        this.price = price;
        this.rating = rating;
        this.hasOption = hasOption;
        this.reviewCount = reviewCount;
        this.special = special;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public boolean hasOption() {
        return hasOption;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecialPrice() {
        return special;
    }

    /** 1 when the product has a special price, else 0. */
    public int getSpecialPriceStatus() {
        // Only null, empty and the exact text "0" count as no special: "0" gives 0, "12.50" gives
        // 1, and "0.00" also gives 1.
        return special != null && !special.isEmpty() && !special.equals("0") ? 1 : 0;
    }

    public String getImageUrl() {
        return thumb;
    }
}
