/*
 * Shows the last checkout step. onCreateView inflates fragment_confirm_order, sets up the list,
 * attaches a CheckoutHandler3, moves the activity's step indicator to 5 and calls load. load asks
 * ApiClient.confirmOrder for the summary. On success it writes the addresses and methods as text
 * lines into footerLayout, the order lines into LineAdapter and the totals into contentLayout. A
 * failed response leaves only a message and disables the continue button. The binding property can
 * be read from outside but is assigned only in onCreateView.
 */
package lorvilia.opencart.mobikul.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.data.cart.CartItem
import lorvilia.opencart.mobikul.databinding.CheckoutBinding
import lorvilia.opencart.mobikul.handlers.CheckoutHandler3
import lorvilia.opencart.mobikul.model.checkout.ConfirmOrderModel
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Checkout step 5: the order summary (lines, addresses, methods, totals) and the button that places it. */
class ConfirmOrderFragment : Fragment() {
    var binding: CheckoutBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val checkoutBinding: CheckoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order, container, false)
        binding = checkoutBinding
        checkoutBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        checkoutBinding.recyclerView.isNestedScrollingEnabled = false
        checkoutBinding.setHandler(CheckoutHandler3(this))
        showCheckoutStep(5)
        // The request is asynchronous, so the view returned below starts empty and the callback
        // fills the same binding later.
        load(checkoutBinding)
        return checkoutBinding.root
    }

    private fun load(checkoutBinding: CheckoutBinding) {
        // The activity is captured once. With no activity attached, no request is made, and the
        // callbacks use this captured context for their strings.
        val context = activity ?: return
        ApiClient.confirmOrder(context, ApiCallback(object : Callback<ConfirmOrderModel> {
            override fun onResponse(call: Call<ConfirmOrderModel>, response: Response<ConfirmOrderModel>) {
                val body = response.body()
                // Both containers are emptied before either branch adds lines, so the screen shows
                // only what this response produced.
                checkoutBinding.footerLayout.removeAllViews()
                checkoutBinding.contentLayout.removeAllViews()
                // Only a missing body or error == 1 counts as failure, and any other error value
                // falls through to the summary. The server's message is used when it has one,
                // otherwise the generic string.
                if (body == null || body.error == 1) {
                    addLine(checkoutBinding.footerLayout, body?.message ?: context.getString(R.string.something_went_wrong))
                    checkoutBinding.continueButton.isEnabled = false
                    return
                }
                addLine(checkoutBinding.footerLayout, context.getString(R.string.checkout_billing_address) + ": " + body.paymentAddress)
                addLine(checkoutBinding.footerLayout, context.getString(R.string.checkout_shipping_address_title) + ": " + body.shippingAddress)
                addLine(checkoutBinding.footerLayout, context.getString(R.string.checkout_shipping_method_title) + ": " + body.shippingMethod)
                addLine(checkoutBinding.footerLayout, context.getString(R.string.checkout_payment_method_title) + ": " + body.paymentMethod)
                // A null products or totals list becomes an empty list, which gives no rows
                // instead of a crash.
                checkoutBinding.recyclerView.adapter = LineAdapter(body.products.orEmpty())
                for (total in body.totals.orEmpty()) {
                    addLine(checkoutBinding.contentLayout, total.title + ": " + total.text)
                }
            }

            override fun onFailure(call: Call<ConfirmOrderModel>, t: Throwable) {
                // Appends the no-network line to footerLayout and leaves the rest of the screen as
                // it was.
                addLine(checkoutBinding.footerLayout, context.getString(R.string.no_network_message))
            }
        }, context))
    }

    /**
     * Each call appends a new plain TextView, so lines appear in the order of the calls.
     */
    private fun addLine(parent: ViewGroup, text: String) {
        val line = TextView(parent.context)
        line.text = text
        parent.addView(line)
    }

    /** One row per order line: name, options, quantity and line total. */
    private class LineAdapter(private val lines: List<CartItem>) : RecyclerView.Adapter<LineAdapter.Holder>() {

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            /**
             * setPadding takes raw pixels, so this gap does not scale with screen density.
             */
            text.setPadding(0, 8, 0, 8)
            return Holder(text)
        }

        override fun getItemCount(): Int = lines.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val line = lines[position]
            // Example: options Size L and Color Red produce "\n  Size: L\n  Color: Red" after the
            // title, and no options produce an empty string. A line with quantity 2, price "$5.00"
            // and total "$10.00" then ends with "2 x $5.00 = $10.00" on its own line.
            val options = line.option.orEmpty().joinToString("") { "\n  " + it.name + ": " + it.value }
            holder.text.text = line.title + options + "\n" + line.quantity + " x " + line.price + " = " + line.total
        }
    }
}
