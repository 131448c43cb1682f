package lorvilia.opencart.mobikul.marketplace.addProduct.model.specialModel;

/**
 * A product's special prices. Only what the calls so far read.
 */
public class ProductSpecialResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
