package lorvilia.opencart.mobikul.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Answer of the add-to-cart route: error 0 is success; total is the cart's new item count.
 */
class ProductResponse {
    @SerializedName("error") var error: Int = 1
    @SerializedName("message") var message: String? = null
    @SerializedName("total") var total: String? = null
}
