package lorvilia.opencart.mobikul.marketplace.addProduct.model.productTabModel;

/**
 * The tabs of the product editor. Only what the calls so far read.
 */
public class ProductTabsResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
