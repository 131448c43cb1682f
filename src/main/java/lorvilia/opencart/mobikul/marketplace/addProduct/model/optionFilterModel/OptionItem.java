package lorvilia.opencart.mobikul.marketplace.addProduct.model.optionFilterModel;

/**
 * An option matching a name. Only what the calls so far read.
 */
public class OptionItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
