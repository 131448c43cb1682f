package lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel;

/**
 * Products matching a name, to relate. Only what the calls so far read.
 */
public class RelatedProductResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
