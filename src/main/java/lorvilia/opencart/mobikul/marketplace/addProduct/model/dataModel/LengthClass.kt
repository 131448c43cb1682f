package lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel

/** One choice of the data section's spinner (name shown, id sent). */
class LengthClass {
    var name: String? = null
    var id: String? = null
}
