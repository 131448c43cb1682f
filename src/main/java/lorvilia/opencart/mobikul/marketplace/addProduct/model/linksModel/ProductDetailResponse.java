package lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel;

/**
 * A product's links tab. Only what the calls so far read.
 */
public class ProductDetailResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
