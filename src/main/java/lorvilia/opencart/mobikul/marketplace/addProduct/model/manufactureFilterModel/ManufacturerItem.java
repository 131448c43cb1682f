package lorvilia.opencart.mobikul.marketplace.addProduct.model.manufactureFilterModel;

/**
 * A manufacturer matching a name. Only what the calls so far read.
 */
public class ManufacturerItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
