/*
 * Holds one seller of the marketplace home's seller list; a missing JSON key leaves its field
 * null.
 */
package lorvilia.opencart.mobikul.model.sellerhome;

/**
 * One seller on the marketplace home page.
 */
public class SellerSummary {
    private String sellerId;
    private String thumb;
    private String name;
    /**
     * Integer, not int: null when absent, so unbox only after a null check.
     */
    private Integer totalProducts;
    private String banner;

    public String getSellerId() {
        return sellerId;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public Integer getTotalProducts() {
        return totalProducts;
    }

    public String getBanner() {
        return banner;
    }
}
