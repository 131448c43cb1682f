package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

/**
 * One value of a product option (a card of ProductOptionBinding).
 */
class ProductItem {
    @SerializedName("product_option_value_id") var productOptionValueId: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("price") var price: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("image") var imageUrl: String? = null
}
