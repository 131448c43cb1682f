package lorvilia.opencart.mobikul.model.cart;

/**
 * The answer to add-to-cart: the cart's new item count and a message.
 */
public class ProductResponse {
    private String total;
    private String message;

    public String getTotal() {
        return total;
    }

    public String getMessage() {
        return message;
    }
}
