/*
 * Checks the payment step and sends it to the server. onClickedContinue reads the fragment's
 * selected method and binding. It shows an error in errorText when no method is chosen, or when
 * the terms box is visible and unchecked. Otherwise it sends the method code, the comment text and
 * the terms flag through ApiClient.setPaymentMethod. On success it hides the error and opens
 * ConfirmOrderFragment with openStep; on a server error it shows the server's message.
 */
package lorvilia.opencart.mobikul.handlers

import android.view.View
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.fragment.ConfirmOrderFragment
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.openStep
import lorvilia.opencart.mobikul.model.checkout.CheckoutResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The payment step's continue: a method must be chosen and, when the store has terms, agreed to;
 * the server then takes the method and the order summary opens.
 */
class PaymentMethodHandler(private val fragment: PaymentMethodFragment) {

    fun onClickedContinue(view: View?) {
        val activity = fragment.activity as? CheckoutActivity ?: return
        // Returns silently when the fragment has no CheckoutActivity or no binding yet.
        val binding = fragment.binding ?: return
        val method = fragment.selectedMethod
        // A missing method is reported before the terms, so only one message shows at a time.
        val message = when {
            method == null -> activity.getString(R.string.checkout_select_payment_method)
            // The terms apply only while the box is visible. For example, a hidden and unchecked
            // box gives a null message, and the step continues.
            binding.termsCheckBox.visibility == View.VISIBLE && !binding.termsCheckBox.isChecked ->
                activity.getString(R.string.checkout_agree_terms)
            else -> null
        }
        if (message != null) {
            binding.errorText.text = message
            binding.errorText.visibility = View.VISIBLE
            return
        }
        // method!! cannot throw here, because a null method set a message and returned above.
        // isChecked is sent even when the box is hidden.
        ApiClient.setPaymentMethod(activity, method!!.code, binding.commentEditText.text.toString(),
                binding.termsCheckBox.isChecked, ApiCallback(object : Callback<CheckoutResponse> {
            override fun onResponse(call: Call<CheckoutResponse>, response: Response<CheckoutResponse>) {
                val body = response.body()
                if (body == null || body.error == 1) {
                    binding.errorText.text = body?.message ?: activity.getString(R.string.something_went_wrong)
                    binding.errorText.visibility = View.VISIBLE
                    return
                }
                binding.errorText.visibility = View.GONE
                activity.openStep(ConfirmOrderFragment())
            }

            // A failed call shows the no-network message and leaves errorText as it was.
            override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
                activity.showNoNetworkMessage(activity)
            }
        }, activity))
    }
}
