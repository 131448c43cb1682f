/*
 * Checks the GuestFragment2 address form and submits it, either as guest checkout details or as a
 * saved address, then moves the checkout on. onClick runs each field through required, which marks
 * every failing TextInputLayout. Only when all fields pass does it show the progress bar and send
 * the request. On success, a form without an owner opens the shipping address step. A form opened
 * from another step pops itself and has that step, found by the owner tag, reload with the
 * returned address id.
 */
package lorvilia.opencart.mobikul.handlers

import android.support.design.widget.TextInputLayout
import android.util.Patterns
import android.view.View
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.fragment.GuestFragment
import lorvilia.opencart.mobikul.fragment.GuestFragment2
import lorvilia.opencart.mobikul.fragment.ShippingAddressFragment
import lorvilia.opencart.mobikul.fragment.openStep
import lorvilia.opencart.mobikul.model.AddressViewModel
import lorvilia.opencart.mobikul.model.checkout.CheckoutResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The address form's continue: checks the required fields, then sends the guest's details and
 * address (guest step 1) or saves the address (a customer's step 1, or a new or changed address
 * of an address step) and goes on.
 */
class AddressClickHandler(private val fragment: GuestFragment2) {

    /**
     * Returns quietly when the fragment is not in a CheckoutActivity, has no binding, or the model
     * is null.
     */
    fun onClick(view: View?, viewModel: AddressViewModel?) {
        val activity = fragment.activity as? CheckoutActivity ?: return
        val form = fragment.binding ?: return
        val address = viewModel ?: return
        var valid = required(form.inputLayout9, address.firstName, R.string.checkout_first_name)
        // required is called before && valid, so every field is checked and marked even after an
        // earlier one failed. With valid first, the short-circuit would skip the later fields and
        // leave their errors unshown.
        valid = required(form.inputLayout10, address.lastName, R.string.checkout_last_name) && valid
        if (fragment.isGuest) {
            valid = required(form.inputLayout7, address.email, R.string.checkout_email_hint) && valid
            // A blank email is already marked by required. A filled one that fails the pattern
            // after trimming replaces the error that required cleared with the invalid-email text.
            if (!address.email.isNullOrBlank() && !Patterns.EMAIL_ADDRESS.matcher(address.email.trim()).matches()) {
                form.inputLayout7.error = activity.getString(R.string.checkout_invalid_email)
                valid = false
            }
            valid = required(form.inputLayout12, address.telephone, R.string.checkout_telephone_hint) && valid
        }
        valid = required(form.inputLayout4, address.address1, R.string.checkout_address1_hint) && valid
        valid = required(form.inputLayout1, address.city, R.string.checkout_city_hint) && valid
        if (!valid) {
            return
        }
        val callback = ApiCallback(object : Callback<CheckoutResponse> {
            override fun onResponse(call: Call<CheckoutResponse>, response: Response<CheckoutResponse>) {
                form.progressBar1.visibility = View.GONE
                val body = response.body()
                if (body == null || body.error == 1) {
                    LoadingHelper().showDialog(activity, "", body?.message ?: activity.getString(R.string.something_went_wrong))
                    return
                }
                // Without an owner the checkout goes on to the shipping address step. Otherwise
                // this form leaves the back stack and the step tagged with owner reloads,
                // selecting the new or changed address by body.addressId.
                val owner = fragment.owner
                if (owner == null) {
                    activity.openStep(ShippingAddressFragment())
                } else {
                    activity.supportFragmentManager.popBackStack()
                    // A step of any other type, or no fragment for the tag, is left as it is.
                    when (val step = activity.supportFragmentManager.findFragmentByTag(owner)) {
                        is GuestFragment -> step.reload(body.addressId)
                        is ShippingAddressFragment -> step.reload(body.addressId)
                    }
                }
            }

            override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
                form.progressBar1.visibility = View.GONE
                activity.showNoNetworkMessage(activity)
            }
        }, activity)
        form.progressBar1.visibility = View.VISIBLE
        // The same-address box counts only for a form without an owner; a form opened from an
        // address step always sends false.
        val same = fragment.owner == null && form.checkBox1.isChecked
        // Guests send the whole model through guestCheckout. Customers save it under
        // fragment.addressId and fragment.target; both paths answer through the same callback.
        if (fragment.isGuest) {
            ApiClient.guestCheckout(activity, address, same, callback)
        } else {
            ApiClient.saveAddress(activity, fragment.addressId, address, fragment.target, same, callback)
        }
    }

    /** Marks the field when the value is blank; true when it is filled. */
    private fun required(layout: TextInputLayout, value: String?, label: Int): Boolean {
        val context = layout.context
        if (value.isNullOrBlank()) {
            layout.error = context.getString(R.string.checkout_field_required, context.getString(label))
            return false
        }
        // Clearing the error here removes a mark left by an earlier failed attempt once the field
        // is filled.
        layout.error = null
        return true
    }
}
