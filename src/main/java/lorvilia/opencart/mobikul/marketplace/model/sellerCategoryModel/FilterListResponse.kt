package lorvilia.opencart.mobikul.marketplace.model.sellerCategoryModel

import lorvilia.opencart.mobikul.marketplace.model.sellerProductModel.Category

/**
 * The subcategories of a category path among a seller's products.
 */
class FilterListResponse {
    private var status: Int? = null
    private var categories: ArrayList<Category>? = null

    fun status() = status
    fun categories() = categories
}
