package lorvilia.opencart.mobikul.marketplace.addProduct.model;

/**
 * The answer to opening or creating a product for editing. Only what the calls so far read.
 */
public class AddProductResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
