package lorvilia.opencart.mobikul.marketplace.addProduct.request.option;

/**
 * A product's options. Only what the calls so far read.
 */
public class ProductOptionResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
