/*
 * Holds one similar product as mutable properties filled from snake_case JSON keys. The
 * initializers give the class a no-argument constructor, so absent keys keep these defaults.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

/**
 * A product of the similar-products row (SimilarProductsBinding).
 */
class ProductModel {
    @SerializedName("product_id") var productId: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("thumb") var imageUrl: String? = null
    @SerializedName("placeholder") var placeholder: String? = null
    @SerializedName("price") var price: String? = null
    @SerializedName("special") var specialPrice: String? = null
    @SerializedName("tag") var tag: String? = null
    @SerializedName("in_stock") var inStock: Boolean? = null
    /**
     * This is non-null and false by default, unlike inStock, which stays null when in_stock is
     * absent.
     */
    @SerializedName("has_option") var hasOption: Boolean = false
}
