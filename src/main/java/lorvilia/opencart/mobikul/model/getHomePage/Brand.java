/*
 * Holds one brand from the home page reply as Gson parses it: an id, a name, an image and an href,
 * each read back unchanged by its getter.
 */
package lorvilia.opencart.mobikul.model.getHomePage;

import com.google.gson.annotations.SerializedName;

/** A manufacturer shown in the home page's brands strip. */
public class Brand {

    @SerializedName("brand_id")
    private String brandId;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("href")
    private String href;

    public String getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getHref() {
        return href;
    }
}
