package lorvilia.opencart.mobikul.model.mpSellerLatestProductModel;

import java.util.List;

import lorvilia.opencart.mobikul.model.product.LatestProductItem;

/**
 * One page of the marketplace's latest products and how many there are in all.
 */
public class SellerLatestProductResponse {
    private int status;
    private int total;
    private List<LatestProductItem> products;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public List<LatestProductItem> getProducts() {
        return products;
    }
}
