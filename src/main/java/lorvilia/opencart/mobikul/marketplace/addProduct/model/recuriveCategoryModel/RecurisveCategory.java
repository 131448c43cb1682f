package lorvilia.opencart.mobikul.marketplace.addProduct.model.recuriveCategoryModel;

import com.google.gson.annotations.SerializedName;

/**
 * A category to choose for a product: its id and its name after its parents' ("Electronics > Laptops").
 */
public class RecurisveCategory {
    @SerializedName("category_id")
    private String categoryId;
    private String name;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
