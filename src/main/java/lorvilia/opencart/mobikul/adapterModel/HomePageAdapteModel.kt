package lorvilia.opencart.mobikul.adapterModel

/**
 * A product of the recently viewed row.
 */
class HomePageAdapteModel(val productId: String, val name: String?, val image: String?, val price: String?)
