package lorvilia.opencart.mobikul.model.getHomePage;

import com.google.gson.annotations.SerializedName;

/** A home-page banner: its image and what it opens (type category or product, link = that id). */
public class Banner {

    @SerializedName("banner_id")
    private String bannerId;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("link")
    private String link;

    public String getBannerId() {
        return bannerId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
