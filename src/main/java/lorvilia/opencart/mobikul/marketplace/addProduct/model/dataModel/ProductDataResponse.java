package lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel;

/**
 * A product's data tab. Only what the calls so far read.
 */
public class ProductDataResponse {
    private Integer success;
    private String error;

    public Integer getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
