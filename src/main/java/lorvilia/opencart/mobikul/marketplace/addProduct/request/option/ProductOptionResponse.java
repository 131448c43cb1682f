/*
 * Gson fills these fields and the fields inherited from ProductOptions in one pass, because it
 * also walks superclass fields. The option_list entries use ProductOption, the shape that serves
 * both product options and store options.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.request.option;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product's options (getOptions) with the options the store offers (getOptionList).
 */
public class ProductOptionResponse extends ProductOptions {
    private Integer status;
    private String message;
    @SerializedName("option_list")
    private List<ProductOption> optionList;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductOption> getOptionList() {
        return optionList;
    }
}
