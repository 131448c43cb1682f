package lorvilia.opencart.mobikul.viewmodel;

import com.google.gson.annotations.SerializedName;

/**
 * A search result: the product's id and name.
 */
public class ProductViewModel {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("name")
    private String name;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }
}
