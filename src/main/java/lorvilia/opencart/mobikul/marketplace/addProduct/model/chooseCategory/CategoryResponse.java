/*
 * Gson fills status, message and categories from JSON keys of the same names. The getters return
 * them unchanged, so a missing key gives null, not an empty list.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.model.chooseCategory;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.marketplace.addProduct.model.recuriveCategoryModel.RecurisveCategory;

/**
 * The categories to choose from for a product.
 */
public class CategoryResponse {
    private Integer status;
    private String message;
    private ArrayList<RecurisveCategory> categories;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<RecurisveCategory> getCategories() {
        return categories;
    }
}
