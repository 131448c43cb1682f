/*
 * Handles a product card in a category's list. onItemClick opens ViewProductSimple. onCartClick
 * sends a product with options to that page, and otherwise adds one unit, stores the new cart
 * total and redraws the badge on the host's cart menu item. onWishlistClick reads the login flag
 * from the customer shared preferences and shows a login prompt to a guest. For a logged-in
 * customer it calls ApiClient.addToWishlist, then stores the returned state on the item and swaps
 * the heart icon.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.CartBadgeHelper
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.ProductItem3
import lorvilia.opencart.mobikul.model.cart.ProductResponse
import lorvilia.opencart.mobikul.model.wishlist.ReviewResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The actions of a product card in a category's list: open the product page, add it to the cart
 * (a product with options opens its page, where they are chosen), and put it on or take it off the
 * wishlist (a guest is asked to log in).
 */
class ProductHandler2(private val context: Context) {

    fun onItemClick(view: View, item: ProductItem3) {
        val intent = Intent(context, ViewProductSimple::class.java)
        intent.putExtra("idOfProduct", item.productId)
        intent.putExtra("nameOfProduct", item.title)
        context.startActivity(intent)
    }

    fun onCartClick(view: View, item: ProductItem3) {
        // The cart call carries only an id and a quantity, so products with options go to their
        // page.
        if (item.hasOption()) {
            onItemClick(view, item)
            return
        }
        ApiClient.addToCart(context, item.productId, "1", ApiCallback(object : Callback<ProductResponse> {
            override fun onResponse(call: Call<ProductResponse>, response: Response<ProductResponse>) {
                val body = response.body()
                // Shows the server's message, or the HTTP reason when there is no body.
                Toast.makeText(context, body?.message ?: response.message(), Toast.LENGTH_SHORT).show()
                // Any error value other than 1 counts as success here, and body.total becomes the
                // stored cart count.
                if (body != null && body.error != 1) {
                    AppPreferences.setCartCount(context, body.total)
                    (context as? BaseActivity)?.cartMenuItem?.let {
                        CartBadgeHelper.setBadgeCount(context, it.icon as LayerDrawable, body.total)
                    }
                }
            }

            override fun onFailure(call: Call<ProductResponse>, t: Throwable) {
                Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
            }
        }, context))
    }

    fun onWishlistClick(view: View, item: ProductItem3) {
        // The flag defaults to false, so a missing key counts as a guest.
        val loggedIn = context.getSharedPreferences(AppConstants.getCustomerSharedPref(), Context.MODE_PRIVATE)
            .getBoolean(AppConstants.getIsLoggedInKey(), false)
        if (!loggedIn) {
            LoadingHelper().showDialog(context, "", context.getString(R.string.wishlist_msg))
            return
        }
        ApiClient.addToWishlist(context, item.productId, ApiCallback(object : Callback<ReviewResponse?> {
            override fun onResponse(call: Call<ReviewResponse?>, response: Response<ReviewResponse?>) {
                val body = response.body()
                Toast.makeText(context, body?.getMessage() ?: response.message(), Toast.LENGTH_SHORT).show()
                // Success here is a status other than 1; this is a different field from the cart
                // reply's error.
                if (body != null && body.getStatus() != 1) {
                    // The item keeps the returned state. getWishlist() == true treats a null state
                    // as not wishlisted, so null shows the empty heart.
                    item.setWishlisted(body.getWishlist())
                    // the card's heart shows the new state
                    (view as? ImageView)?.setImageResource(
                        if (body.getWishlist() == true) R.drawable.wishlist_selected else R.drawable.wishlist_v3_unselected
                    )
                }
            }

            // A failed call shows the exception's message and leaves the item and its icon
            // unchanged.
            override fun onFailure(call: Call<ReviewResponse?>, t: Throwable) {
                Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
            }
        }, context))
    }
}
