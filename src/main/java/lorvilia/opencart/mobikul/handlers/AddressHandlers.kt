/*
 * Runs the shipping address step over an AddressChoice bound to the shipping addresses. load fills
 * the spinner and hides the address card when there are no addresses. New opens the address form
 * with this step's class name as owner, so the form can pop back and make this step reload with
 * the saved address selected. Continue sends the chosen address id and opens the shipping method
 * step only after the server accepts it; errors show in dialogs.
 */
package lorvilia.opencart.mobikul.handlers

import android.view.View
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.FragmentShippingAddressBinding
import lorvilia.opencart.mobikul.fragment.GuestFragment2
import lorvilia.opencart.mobikul.fragment.ShippingAddressFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.fragment.openStep
import lorvilia.opencart.mobikul.model.checkout.CheckoutResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The shipping address step: choose an address or add a new one, then go on to the shipping method. */
class AddressHandlers(private val fragment: ShippingAddressFragment, private val binding: FragmentShippingAddressBinding) {
    /**
     * Read once at construction, so the fragment must already be attached to a CheckoutActivity;
     * otherwise the cast throws.
     */
    private val activity = fragment.activity as CheckoutActivity
    private val choice = AddressChoice(activity, "shipping", binding.countrySpinner, binding.defaultAddressText)

    fun load(selectId: String?) {
        // Unlike the billing step, an empty list shows no prompt here; continue reports it
        // instead.
        choice.load(selectId) { list -> binding.mainCard.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE }
    }

    fun onClickNewAddress(view: View?) {
        // The owner tag must match the tag this step sits under, because the form finds the step
        // by it to call reload.
        activity.openStep(GuestFragment2.forAddress("shipping", ShippingAddressFragment::class.java.simpleName, null))
    }

    fun onClickedContinue(view: View?) {
        val address = choice.selected
        // selected is null before a load succeeds, or when there are no shipping addresses.
        if (address == null) {
            LoadingHelper().showDialog(activity, "", activity.getString(R.string.checkout_no_shipping_address))
            return
        }
        ApiClient.setShippingAddress(activity, address.addressId, ApiCallback(object : Callback<CheckoutResponse> {
            override fun onResponse(call: Call<CheckoutResponse>, response: Response<CheckoutResponse>) {
                val body = response.body()
                if (body == null || body.error == 1) {
                    LoadingHelper().showDialog(activity, "", body?.message ?: activity.getString(R.string.something_went_wrong))
                    return
                }
                // The step moves on only after the server accepts the address; a rejection stays
                // on this step with the message.
                activity.openStep(ShippingMethodFragment())
            }

            override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
                activity.showNoNetworkMessage(activity)
            }
        }, activity))
    }
}
