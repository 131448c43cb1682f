/*
 * Holds a search result read from the keys error, message and products, with getters only. A
 * missing error key leaves the int at 0.
 */
package lorvilia.opencart.mobikul.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.viewmodel.ProductViewModel;

/**
 * The store's answer to a product search.
 */
public class SearchResponse {

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    /**
     * Gson builds each product straight into a ProductViewModel, and the list is null when the key
     * is absent.
     */
    @SerializedName("products")
    private List<ProductViewModel> products;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductViewModel> getProducts() {
        return products;
    }
}
