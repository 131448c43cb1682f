package lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeFilterModel;

/**
 * An attribute matching a name. Only what the calls so far read.
 */
public class AttributeFilterItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
