/*
 * Holds one product row read from JSON into String fields and exposes them through getters,
 * deriving only the in-stock flag. getTitle and getProductTitle both return the name.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.SerializedName;

/**
 * A product row of a product list (ProductItemBinding2): title, description, image, price,
 * special price and stock.
 */
public class ProductItem2 {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("name")
    private String productTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("thumb")
    private String productImage;

    @SerializedName("price")
    private String price;

    /**
     * The JSON key special fills discount, which is kept as sent and never compared with price.
     */
    @SerializedName("special")
    private String discount;

    @SerializedName("stock_status")
    private String stockStatus;

    @SerializedName("quantity")
    private String quantity;

    public String getProductId() {
        return productId;
    }

    /** The image's description: the product's name. */
    public String getTitle() {
        return productTitle;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    /** In stock: a positive quantity. */
    public Boolean isAvailable() {
        // Quantity " 3 " trims to 3 and gives true. "0", a negative number or null give false, and
        // so do blank or non-integer text such as "2.5", through the caught NumberFormatException;
        // the boxed result is never null.
        try {
            return quantity != null && Integer.parseInt(quantity.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
