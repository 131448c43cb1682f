/*
 * Holds one listed seller product as nullable values with read-only accessors. Every field starts
 * null and nothing in the class assigns it, so each accessor can return null and callers must
 * handle that.
 */
package lorvilia.opencart.mobikul.marketplace.model.sellerProductModel

/**
 * A seller's product in the listing.
 */
class Product {
    private var productId: String? = null
    private var name: String? = null
    private var thumb: String? = null
    private var price: String? = null
    private var rating: String? = null
    private var hasOption: Boolean? = null
    private var reviewCount: String? = null
    private var special: String? = null

    fun productId() = productId
    fun name() = name
    fun thumb() = thumb
    fun price() = price
    fun rating() = rating
    fun hasOption() = hasOption
    fun reviewCount() = reviewCount
    fun special() = special
}
