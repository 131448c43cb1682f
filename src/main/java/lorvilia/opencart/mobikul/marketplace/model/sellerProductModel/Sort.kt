package lorvilia.opencart.mobikul.marketplace.model.sellerProductModel

/**
 * One sort option: its title, the sort field and the order.
 */
class Sort {
    private var title: String? = null
    private var value: String? = null
    private var order: String? = null

    fun title() = title
    fun value() = value
    fun order() = order
}
