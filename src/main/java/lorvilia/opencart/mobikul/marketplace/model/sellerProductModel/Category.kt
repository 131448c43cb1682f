package lorvilia.opencart.mobikul.marketplace.model.sellerProductModel

/**
 * A category of the seller's products; path is the filter value, hasChildren tells whether it
 * has subcategories to drill into.
 */
class Category {
    private var name: String? = null
    private var path: String? = null
    private var hasChildren: Boolean? = null

    fun name() = name
    fun path() = path
    fun hasChildren() = hasChildren
}
