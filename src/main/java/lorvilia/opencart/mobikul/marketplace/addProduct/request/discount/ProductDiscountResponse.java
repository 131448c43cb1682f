package lorvilia.opencart.mobikul.marketplace.addProduct.request.discount;

/**
 * A product's discount rows. Only what the calls so far read.
 */
public class ProductDiscountResponse {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
