/*
 * Checkout step 4. setData has to run before onCreateView: its comment fills the comment box, and
 * both its values are sent by load to ApiClient.getPaymentMethods. On success the returned methods
 * are kept in methods and shown as one RadioButton each inside a RadioGroup built in code. That
 * group's child order matches methods, which lets selectedMethod map the checked child back by
 * index. The terms text and its checkbox appear only when the server sends terms.
 */
package lorvilia.opencart.mobikul.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.PaymentBaseBinding
import lorvilia.opencart.mobikul.handlers.PaymentMethodHandler
import lorvilia.opencart.mobikul.model.checkout.PaymentMethodModel
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Checkout step 4: sends the chosen shipping quotes and the comment (setData), then lists the
 * server's payment methods and the terms to agree to.
 */
class PaymentMethodFragment : Fragment() {
    /**
     * Stays empty until setData is called, and load sends whatever value it holds.
     */
    private var shippingMethod: String = ""
    var comment: String = ""
        private set
    var binding: PaymentBaseBinding? = null
        private set
    var methods: List<PaymentMethodModel.Method> = emptyList()
        private set
    /**
     * Null until a successful response builds the group, so selectedMethod returns null before
     * then.
     */
    private var group: RadioGroup? = null

    /** The chosen shipping quotes (joined with "|") and the order comment. */
    fun setData(shippingMethod: String, comment: String) {
        this.shippingMethod = shippingMethod
        this.comment = comment
    }

    /** The payment method whose button is checked, null when none is. */
    val selectedMethod: PaymentMethodModel.Method?
        get() {
            val radios = group ?: return null
            // Children are scanned in order, and child i was added for methods[i], so the index
            // alone identifies the method. The cast holds because load adds only RadioButtons to
            // this group.
            for (i in 0 until radios.childCount) {
                if ((radios.getChildAt(i) as RadioButton).isChecked) {
                    return methods.getOrNull(i)
                }
            }
            return null
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val paymentBinding: PaymentBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false)
        binding = paymentBinding
        // The box shows the comment from setData. load sends the stored comment field, not the
        // box's current text.
        paymentBinding.commentEditText.setText(comment)
        paymentBinding.setHandler(PaymentMethodHandler(this))
        showCheckoutStep(4)
        load(paymentBinding)
        return paymentBinding.root
    }

    private fun load(paymentBinding: PaymentBaseBinding) {
        val context = activity ?: return
        ApiClient.getPaymentMethods(context, shippingMethod, comment, ApiCallback(object : Callback<PaymentMethodModel> {
            override fun onResponse(call: Call<PaymentMethodModel>, response: Response<PaymentMethodModel>) {
                val body = response.body()
                // A missing body or error == 1 counts as failure and shows the server message, or
                // the generic one when there is none. The previous methods and group are left as
                // they were.
                if (body == null || body.error == 1) {
                    paymentBinding.errorText.text = body?.message ?: context.getString(R.string.something_went_wrong)
                    paymentBinding.errorText.visibility = View.VISIBLE
                    return
                }
                paymentBinding.errorText.visibility = View.GONE
                methods = body.methods.orEmpty()
                // Each response gets a new group that replaces the old one in paymentMethodLayout,
                // so an earlier check is lost.
                val radios = RadioGroup(context)
                for (method in methods) {
                    val button = RadioButton(context)
                    // RadioGroup keeps only one button checked by tracking ids, so each button
                    // needs its own unique id.
                    button.id = View.generateViewId()
                    button.text = method.title
                    radios.addView(button)
                }
                paymentBinding.paymentMethodLayout.removeAllViews()
                paymentBinding.paymentMethodLayout.addView(radios)
                group = radios
                // Example: terms null becomes "", which hides both the text and its checkbox,
                // while any non-empty terms show both.
                val terms = body.terms.orEmpty()
                paymentBinding.termsText.text = terms
                paymentBinding.termsText.visibility = if (terms.isEmpty()) View.GONE else View.VISIBLE
                paymentBinding.termsCheckBox.visibility = if (terms.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun onFailure(call: Call<PaymentMethodModel>, t: Throwable) {
                // A network failure only shows the message; methods and any existing buttons stay
                // as they were.
                paymentBinding.errorText.text = context.getString(R.string.no_network_message)
                paymentBinding.errorText.visibility = View.VISIBLE
            }
        }, context))
    }
}
