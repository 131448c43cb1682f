/*
 * Groups a titled strip with its products; type is a free string from the server naming the kind
 * of strip, and products holds the HomeProduct entries in the order the reply lists them.
 */
package lorvilia.opencart.mobikul.model.getHomePage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A product strip on the home page (latest, specials, a chosen list ...). */
public class Carousel {

    @SerializedName("carousel_id")
    private String carouselId;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("products")
    private List<HomeProduct> products;

    public String getCarouselId() {
        return carouselId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<HomeProduct> getProducts() {
        return products;
    }
}
