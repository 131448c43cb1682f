package lorvilia.opencart.mobikul.handlers

import android.view.View
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.data.cart.CartItem
import lorvilia.opencart.mobikul.model.OptionItem
import lorvilia.opencart.mobikul.model.checkout.CheckoutResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper
import lorvilia.opencart.mobikul.utils.MakeToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The cart rows' clicks: plus and minus change the line's quantity on the server (minus at 1
 * removes the line), after which the cart is shown again with the server's totals; an option shows
 * its name and value.
 */
class CartHandler(private val cart: Cart) {

    fun onPlusClick(view: View?, item: CartItem?) {
        item?.let { update(it, it.quantity + 1) }
    }

    fun onMinusClick(view: View?, item: CartItem?) {
        item?.let { update(it, it.quantity - 1) }
    }

    fun onOptionClick(item: OptionItem?) {
        item?.let { LoadingHelper().showDialog(cart, it.name, it.value) }
    }

    private fun update(item: CartItem, quantity: Int) {
        if (!cart.isNetworkAvailable) {
            cart.showNoNetworkMessage(cart)
            return
        }
        ApiClient.updateCart(cart, item.key, quantity, ApiCallback(object : Callback<CheckoutResponse> {
            override fun onResponse(call: Call<CheckoutResponse>, response: Response<CheckoutResponse>) {
                val body = response.body()
                if (body == null || body.error == 1) {
                    MakeToast.instance.shortToast(cart, body?.message ?: cart.getString(R.string.something_went_wrong))
                }
                cart.loadCart()
            }

            override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
                cart.showNoNetworkMessage(cart)
            }
        }, cart))
    }
}
