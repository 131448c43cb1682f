package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.SerializedName;

/**
 * An option chosen for a cart line: its name and value, the option value's image and the image to
 * show when that one is missing.
 */
public class OptionItem {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("fallback")
    private String imageFallback;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageFallback() {
        return imageFallback;
    }
}
