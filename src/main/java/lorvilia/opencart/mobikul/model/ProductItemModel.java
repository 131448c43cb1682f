/*
 * Holds a product card's three values, read from the JSON keys name, thumb and price into String
 * fields. There are no setters, and an absent key leaves its getter returning null.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.SerializedName;

/**
 * A product card's name, image and price (ProductItemBinding's view model).
 */
public class ProductItemModel {

    @SerializedName("name")
    private String name;

    @SerializedName("thumb")
    private String image;

    @SerializedName("price")
    private String price;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
