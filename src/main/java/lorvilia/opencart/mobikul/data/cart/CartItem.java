package lorvilia.opencart.mobikul.data.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.OptionItem;

/**
 * One line of the cart as the server lists it: the line key, the product, its quantity, price and
 * line total (formatted in the session's currency) and the chosen options.
 */
public class CartItem {
    @SerializedName("key")
    private String key;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("name")
    private String title;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("price")
    private String price;
    @SerializedName("total")
    private String total;
    @SerializedName("option")
    private List<OptionItem> option;

    public String getKey() {
        return key;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal() {
        return total;
    }

    public List<OptionItem> getOption() {
        return option;
    }
}
