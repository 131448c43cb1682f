package lorvilia.opencart.mobikul.marketplace.addProduct.activity

import lorvilia.opencart.mobikul.BaseActivity

/** The options of the product opened in the hub. */
class Option : BaseActivity() {

    companion object {
        /** The product whose options are edited. */
        var productId: String = ""
    }
}
