package lorvilia.opencart.mobikul.handlers

import android.view.View
import lorvilia.opencart.mobikul.model.ProductItem3

/** The actions of a product card (ViewMoreItemLayoutBinding's handler): open it, wishlist it, add it to the cart. */
interface ProductHandler2 {

    fun onItemClick(view: View, item: ProductItem3)

    fun onWishlistClick(view: View, item: ProductItem3)

    fun onCartClick(view: View, item: ProductItem3)
}
