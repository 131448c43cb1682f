package lorvilia.opencart.mobikul.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.SubcategoryV3Item;

/**
 * The store's answer to a category's children (or the top-level categories): error 0 with the
 * list, or 1 with a message.
 */
public class SubCategoryResponse {

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    @SerializedName("categories")
    private List<SubcategoryV3Item> categories;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<SubcategoryV3Item> getCategories() {
        return categories;
    }
}
