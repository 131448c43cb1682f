package lorvilia.opencart.mobikul.marketplace.model.sellerProductModel

/**
 * One page of a seller's products, with the sort options and the top categories to filter by.
 */
class ProductListResponse {
    private var status: Int? = null
    private var total: Int? = null
    private var products: ArrayList<Product>? = null
    private var sorts: ArrayList<Sort>? = null
    private var categories: ArrayList<Category>? = null

    fun status() = status
    fun total() = total
    fun products() = products
    fun sorts() = sorts
    fun categories() = categories
}
