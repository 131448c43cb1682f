package lorvilia.opencart.mobikul.marketplace.addProduct.model.productListModel;

/**
 * One page of the seller's own products. Only what the calls so far read.
 */
public class ProductListResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
