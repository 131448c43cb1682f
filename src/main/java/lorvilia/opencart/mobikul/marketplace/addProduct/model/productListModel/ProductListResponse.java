package lorvilia.opencart.mobikul.marketplace.addProduct.model.productListModel;

import java.util.List;

import lorvilia.opencart.mobikul.marketplace.addProduct.productDetail.ProductItem;

/**
 * One page of the seller's own products. Only what the calls so far read.
 */
public class ProductListResponse {
    private Integer status;
    private String message;
    private List<ProductItem> products;
    private Integer total;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductItem> getProducts() {
        return products;
    }

    public Integer getTotal() {
        return total;
    }
}
