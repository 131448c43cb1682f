package lorvilia.opencart.mobikul.model;

/**
 * A brand tile of the brand grid: its name and logo.
 */
public class BrandModel {

    private final String name;
    private final String image;

    public BrandModel(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
