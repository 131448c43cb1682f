package lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel;

/**
 * A product's descriptions per language. Only what the calls so far read.
 */
public class GeneralResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
