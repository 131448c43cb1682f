package lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel

/** One of the store's languages. */
class Language {
    var name: String? = null
    var languageId: String? = null
}
