/*
 * Places the order from the confirm step. onClickedContinue requires a CheckoutActivity host and a
 * network connection, disables the tapped view, and calls ApiClient.placeOrder. On a good reply it
 * sets the stored cart count to "0", opens OrderSuccessActivity with the order id, and finishes
 * checkout. On an error reply or a failed call it re-enables the view and shows a message.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.activity.OrderSuccessActivity
import lorvilia.opencart.mobikul.fragment.ConfirmOrderFragment
import lorvilia.opencart.mobikul.model.checkout.CheckoutResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The order summary's button: places the order on the server and shows the success screen. */
class CheckoutHandler3(private val fragment: ConfirmOrderFragment) {

    fun onClickedContinue(view: View?) {
        // Returns silently when the fragment has no activity or its host is not a
        // CheckoutActivity.
        val activity = fragment.activity as? CheckoutActivity ?: return
        if (!activity.isNetworkAvailable) {
            activity.showNoNetworkMessage(activity)
            return
        }
        // Disabling the view stops a second tap from sending another order while this call is
        // pending. Both failure paths below enable it again.
        view?.isEnabled = false
        ApiClient.placeOrder(activity, ApiCallback(object : Callback<CheckoutResponse> {
            override fun onResponse(call: Call<CheckoutResponse>, response: Response<CheckoutResponse>) {
                val body = response.body()
                // A missing body and error == 1 both count as failure. The server's message is
                // shown when there is one, otherwise a generic one.
                if (body == null || body.error == 1) {
                    view?.isEnabled = true
                    LoadingHelper().showDialog(activity, "", body?.message ?: activity.getString(R.string.something_went_wrong))
                    return
                }
                AppPreferences.setCartCount(activity, "0")
                val intent = Intent(activity, OrderSuccessActivity::class.java)
                intent.putExtra(OrderSuccessActivity.ORDER_ID, body.orderId)
                activity.startActivity(intent)
                // Finishing removes checkout from the back stack, so Back from the success screen
                // does not return to it.
                activity.finish()
            }

            override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
                view?.isEnabled = true
                activity.showNoNetworkMessage(activity)
            }
        }, activity))
    }
}
