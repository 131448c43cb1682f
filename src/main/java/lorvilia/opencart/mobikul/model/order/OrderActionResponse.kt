package lorvilia.opencart.mobikul.model.order

import com.google.gson.annotations.SerializedName

/** The answer to reorder and to a seller's new history entry: status 0/1 with a message, and the cart count. */
class OrderActionResponse {
    @SerializedName("status") var status: Int = 0
    @SerializedName("message") var message: String? = null
    @SerializedName("cart_count") var cartCount: String? = null
}
