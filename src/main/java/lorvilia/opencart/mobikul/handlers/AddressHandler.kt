/*
 * Runs the billing address step for a logged-in customer on top of an AddressChoice bound to the
 * payment addresses. load fills the spinner and shows either the address card or a prompt to add
 * one. Edit and new open the address form with this step's class name as owner, so after saving
 * the form can find this step and make it reload. Continue sends the chosen address id and the
 * ship-to flag, and opens the shipping address step on success. A missing selection or a server
 * error shows in errorText instead.
 */
package lorvilia.opencart.mobikul.handlers

import android.view.View
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.AddressSelectionBinding
import lorvilia.opencart.mobikul.fragment.GuestFragment
import lorvilia.opencart.mobikul.fragment.GuestFragment2
import lorvilia.opencart.mobikul.fragment.ShippingAddressFragment
import lorvilia.opencart.mobikul.fragment.openStep
import lorvilia.opencart.mobikul.model.checkout.CheckoutResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The billing address step of a logged-in customer: choose an address of the book, edit it, add a
 * new one, and continue with it as the billing (and, ticked, shipping) address.
 */
class AddressHandler(private val fragment: GuestFragment, private val binding: AddressSelectionBinding) {
    /**
     * Read once at construction, so the fragment must already be attached to a CheckoutActivity;
     * otherwise the cast throws.
     */
    private val activity = fragment.activity as CheckoutActivity
    /**
     * "payment" selects which addresses the server returns; the spinner and text are this step's
     * own views.
     */
    private val choice = AddressChoice(activity, "payment", binding.countrySpinner, binding.defaultAddressText)

    fun load(selectId: String?) {
        choice.load(selectId) { list ->
            binding.mainCard.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            // The add-address text is set on every load but shown only when the list is empty.
            binding.errorText.text = activity.getString(R.string.checkout_add_new_address)
            binding.errorText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** Opens the chosen address in the address form to change it. */
    fun onClickEditChange(view: View?) {
        val address = choice.selected ?: return
        // The simple class name is the tag the form later passes to findFragmentByTag, so it has
        // to match the tag this step sits under.
        activity.openStep(GuestFragment2.forAddress("payment", GuestFragment::class.java.simpleName, address))
    }

    fun onClickNewAddress(view: View?) {
        // A null address opens the form empty, for a new address.
        activity.openStep(GuestFragment2.forAddress("payment", GuestFragment::class.java.simpleName, null))
    }

    fun onClickedContinue(view: View?) {
        val address = choice.selected
        // Nothing can be chosen while the list is empty, so the prompt shows instead of a request
        // being sent.
        if (address == null) {
            binding.errorText.text = activity.getString(R.string.checkout_add_new_address)
            binding.errorText.visibility = View.VISIBLE
            return
        }
        // The ticked ship-to box is sent along with the address id. On success the next screen is
        // still the shipping address step.
        ApiClient.setPaymentAddress(activity, address.addressId, binding.shipToCheckBox.isChecked,
                ApiCallback(object : Callback<CheckoutResponse> {
                    override fun onResponse(call: Call<CheckoutResponse>, response: Response<CheckoutResponse>) {
                        val body = response.body()
                        if (body == null || body.error == 1) {
                            // Errors show inline in errorText rather than in a dialog, and a later
                            // success hides it again.
                            binding.errorText.text = body?.message ?: activity.getString(R.string.something_went_wrong)
                            binding.errorText.visibility = View.VISIBLE
                            return
                        }
                        binding.errorText.visibility = View.GONE
                        activity.openStep(ShippingAddressFragment())
                    }

                    override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
                        activity.showNoNetworkMessage(activity)
                    }
                }, activity))
    }
}
