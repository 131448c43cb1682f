package lorvilia.opencart.mobikul.marketplace.addProduct.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to opening or creating a product for editing. Only what the calls so far read.
 */
public class AddProductResponse {
    private Integer status;
    private String message;
    @SerializedName("product_id")
    private String productId;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getProductId() {
        return productId;
    }
}
