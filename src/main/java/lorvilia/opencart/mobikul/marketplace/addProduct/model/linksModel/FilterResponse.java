package lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel;

/**
 * Filters matching a name. Only what the calls so far read.
 */
public class FilterResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
