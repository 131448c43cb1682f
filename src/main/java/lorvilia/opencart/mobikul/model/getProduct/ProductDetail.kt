/*
 * Each class here declares no constructor parameters, so Gson builds it through the no-argument
 * constructor and every property starts at its declared default; only keys present in the reply
 * overwrite it. The nested lists (options with their values, attribute groups, reviews, related
 * products) parse into the small holder classes here or into ProductItem and ProductModel.
 */
package lorvilia.opencart.mobikul.model.getProduct

import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.ProductItem
import lorvilia.opencart.mobikul.model.ProductModel

/**
 * The product page's data as the store's productDetail route answers it; error 0 is success.
 */
class ProductDetail {
    @SerializedName("error") var error: Int = 0
    @SerializedName("message") var message: String? = null
    @SerializedName("product_id") var productId: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("price") var price: String? = null
    @SerializedName("special") var special: String? = null
    /**
     * stock and minimum come as strings, so a caller needs a conversion such as toIntOrNull before
     * using them as numbers, and a non-numeric value gives null there.
     */
    @SerializedName("stock") var stock: String? = null
    @SerializedName("minimum") var minimum: String? = null
    @SerializedName("thumb") var thumb: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("images") var images: List<String>? = null
    @SerializedName("options") var options: List<Option>? = null
    @SerializedName("attribute_groups") var attributeGroups: List<AttributeGroup>? = null
    /**
     * A nullable Float, unlike Review.rating, so a product without a rating key stays null rather
     * than 0.
     */
    @SerializedName("rating") var rating: Float? = null
    @SerializedName("reviews") var reviews: List<Review>? = null
    @SerializedName("related_products") var relatedProducts: List<ProductModel>? = null
    /**
     * Read from wishlist_status, not wishlist; null means the reply did not say.
     */
    @SerializedName("wishlist_status") var wishlist: Boolean? = null

    class Option {
        @SerializedName("product_option_id") var productOptionId: String? = null
        @SerializedName("name") var name: String? = null
        @SerializedName("type") var type: String? = null
        /**
         * Defaults to false, so an option whose required key is missing reads as not required.
         */
        @SerializedName("required") var required: Boolean = false
        @SerializedName("product_option_value") var values: List<ProductItem>? = null
    }

    class AttributeGroup {
        @SerializedName("name") var name: String? = null
        @SerializedName("attribute") var attribute: List<Attribute>? = null
    }

    class Attribute {
        @SerializedName("name") var name: String? = null
        @SerializedName("text") var text: String? = null
    }

    class Review {
        @SerializedName("author") var author: String? = null
        @SerializedName("text") var text: String? = null
        @SerializedName("rating") var rating: Float = 0f
        @SerializedName("date_added") var dateAdded: String? = null
    }
}
