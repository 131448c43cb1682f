package lorvilia.opencart.mobikul.model.wishlist

import com.google.gson.annotations.SerializedName

/**
 * Answer of the wishlist route: status 0 is success; wishlist tells whether the product is now in it.
 */
class ReviewResponse {
    @SerializedName("status") private var status: Int = 1
    @SerializedName("message") private var message: String? = null
    @SerializedName("wishlist") private var wishlist: Boolean? = null

    fun getStatus(): Int = status
    fun getMessage(): String? = message
    fun getWishlist(): Boolean? = wishlist
}
