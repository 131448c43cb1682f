package lorvilia.opencart.mobikul.model;

/**
 * A brand tile of the brand grid: its id, name and logo.
 */
public class BrandModel {

    private final String id;
    private final String name;
    private final String image;

    public BrandModel(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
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
}
