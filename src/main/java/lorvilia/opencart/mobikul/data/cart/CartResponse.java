package lorvilia.opencart.mobikul.data.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer for the cart: its lines, the totals computed from them and the item count
 * (error 1 with a message on failure).
 */
public class CartResponse {
    @SerializedName("error")
    private int error;
    @SerializedName("message")
    private String message;
    @SerializedName("products")
    private List<CartItem> products;
    @SerializedName("totals")
    private List<CartTotal> totals;
    @SerializedName("cart_count")
    private int cartCount;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<CartItem> getProducts() {
        return products;
    }

    public List<CartTotal> getTotals() {
        return totals;
    }

    public int getCartCount() {
        return cartCount;
    }
}
