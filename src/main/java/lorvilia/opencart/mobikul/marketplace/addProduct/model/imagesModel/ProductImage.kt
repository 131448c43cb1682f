package lorvilia.opencart.mobikul.marketplace.addProduct.model.imagesModel

/** One image of the product: its path on the store (imageId), its URL and its sort order. */
class ProductImage {
    var sortOrder: String? = null
    var imageId: String? = null
    var imageUrl: String? = null
}
