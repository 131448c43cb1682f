/*
 * Carries one entry of the latest-products list for display; nothing in the class assigns its
 * private fields, so they can only be filled by reflection and are read back through the getters.
 */
package lorvilia.opencart.mobikul.model.product;

/**
 * A product in the marketplace's latest products list.
 */
public class LatestProductItem {
    private String productId;
    private String name;
    private String image;
    private String price;
    private String title;
    private String subTitle;
    private String category;
    private String sellerImage;
    /**
     * Primitive, so it reads false whenever the value is never set.
     */
    private boolean hasOption;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    /** The seller's shop title. */
    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCategory() {
        return category;
    }

    public String getSellerImage() {
        return sellerImage;
    }

    public boolean getHasOption() {
        return hasOption;
    }
}
