package lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel;

/**
 * One entry of a product's links (a category, download, filter or related product): its id and name.
 */
public class Category {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
