/*
 * Gson target for a "product_options" array; getOptions returns null when that key is missing.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.request.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductOptions {
    @Expose
    @SerializedName("product_options")
    private List<ProductOption> options;

    public List<ProductOption> getOptions(){
        return options;
    }
}
