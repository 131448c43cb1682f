/*
 * One seller product row parsed by Gson. Only product_id is renamed through @SerializedName, and
 * every other field arrives as a string, numbers included, so any arithmetic must parse it first.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.productDetail;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the seller's product list.
 */
public class ProductItem {
    @SerializedName("product_id")
    private String productId;
    private String thumb;
    private String name;
    private String quantity;
    private String sold;
    private String model;
    private String price;
    private String totalearn;
    /**
     * ProductItem does not override equals, so list lookups such as indexOf match only the same
     * instance.
     */
    private String status;

    public String getProductId() {
        return productId;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSold() {
        return sold;
    }

    public String getModel() {
        return model;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalearn() {
        return totalearn;
    }

    public String getStatus() {
        return status;
    }
}
