package lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel

/** The product's description in one language (id is the language id). */
class ProductDescription {
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var meta_title: String? = null
    var meta_description: String? = null
    var meta_keyword: String? = null
    var tag: String? = null
}
