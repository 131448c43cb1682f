/*
 * Holds one category entry that Gson fills from the store's JSON by the @SerializedName keys, or
 * that code builds directly with the four-argument constructor; the getters only read the fields
 * back.
 */
package lorvilia.opencart.mobikul.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * A category as the store sends it: what CategoryNavigator needs to open it.
 */
public class SubCategoryViewModel {

    @SerializedName("category_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("dominant_color")
    private String dominantColor;

    /**
     * A primitive, so a reply without a has_children key reads as false.
     */
    @SerializedName("has_children")
    private boolean hasChildren;

    public SubCategoryViewModel() {
    }

    /**
     * A hand-built entry sets no dominant color, so getDominantColor returns null for it.
     */
    public SubCategoryViewModel(String id, String name, String image, boolean hasChildren) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.hasChildren = hasChildren;
    }

    public boolean hasChildren() {
        return hasChildren;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDominantColor() {
        return dominantColor;
    }
}
