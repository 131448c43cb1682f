package lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel

/** The store's languages, one tab each in the general section. */
class Languages {
    var languageItems: List<Language>? = null
}
