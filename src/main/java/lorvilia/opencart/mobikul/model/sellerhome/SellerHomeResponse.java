/*
 * Wraps the marketplace home answer in one nested SellerHome, so callers read getSellerHome()
 * first and then its headings and lists. ApiClient's Gson has no naming policy and these fields
 * carry no SerializedName, so the JSON keys must match the field names exactly.
 */
package lorvilia.opencart.mobikul.model.sellerhome;

import java.util.List;

/**
 * The marketplace home page: headings, sellers and latest products.
 */
public class SellerHomeResponse {
    private SellerHome sellerHome;

    public SellerHome getSellerHome() {
        return sellerHome;
    }

    public static class SellerHome {
        private String sellerHeading;
        private String productHeading;
        private List<SellerSummary> sellers;
        private List<SellerProduct> latestProducts;

        public String getSellerHeading() {
            return sellerHeading;
        }

        public String getProductHeading() {
            return productHeading;
        }

        public List<SellerSummary> getSellers() {
            return sellers;
        }

        public List<SellerProduct> getLatestProducts() {
            return latestProducts;
        }
    }
}
