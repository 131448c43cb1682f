/*
 * Holds one top-level category for the home page; hasChildren is a primitive boolean, so a missing
 * has_children key reads as false, and isHasChildren returns it unchanged.
 */
package lorvilia.opencart.mobikul.model.getHomePage;

import com.google.gson.annotations.SerializedName;

/** A top-level category on the home page. */
public class HomeCategory {

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("has_children")
    private boolean hasChildren;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }
}
