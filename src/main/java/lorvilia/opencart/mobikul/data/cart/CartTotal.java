package lorvilia.opencart.mobikul.data.cart;

import com.google.gson.annotations.SerializedName;

/** One row of the totals the server computes for the cart (Sub-Total, Shipping, Total ...). */
public class CartTotal {
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
