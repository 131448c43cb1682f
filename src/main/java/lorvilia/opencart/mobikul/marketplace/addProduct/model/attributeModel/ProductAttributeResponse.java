package lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeModel;

/**
 * A product's attributes tab. Only what the calls so far read.
 */
public class ProductAttributeResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
