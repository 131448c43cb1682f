/*
 * Checkout step 3. onCreateView inflates the layout, wires the consent checkbox to open the notice
 * dialog, shows step 3 and calls load. load fetches the shipping methods. On success it gives the
 * response to a new ShippingHandler, stores the consent text and lists every rate from every group
 * in RateAdapter. Each rate row is a RadioGroup of its quotes. Checking one stores the quote's
 * code under the rate's code in selectedMethods, which rows also read when rebound to restore
 * their checks. That map is a LinkedHashMap behind a HashMap type, so entries keep the order they
 * were first chosen in.
 */
package lorvilia.opencart.mobikul.fragment

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.GdprNotificationInfoBinding
import lorvilia.opencart.mobikul.databinding.ShippingMethodBinding
import lorvilia.opencart.mobikul.handlers.ShippingHandler
import lorvilia.opencart.mobikul.model.shippingMethodModel.ShippingMethodModel
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Checkout step 3: the server's shipping rates (one per seller shipment, each with its quotes to
 * choose from), the order comment and, when the store asks it, the personal-data consent.
 */
class ShippingMethodFragment : Fragment() {
    /** The quote chosen for each rate, by rate code. */
    val selectedMethods: HashMap<String?, String?> = LinkedHashMap()
    /**
     * Null until onCreateView has run.
     */
    var binding: ShippingMethodBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val shippingBinding: ShippingMethodBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_method, container, false)
        binding = shippingBinding
        shippingBinding.shippingMethodList.layoutManager = LinearLayoutManager(activity)
        // Only checking the box opens the notice, and it opens again each time the box is checked;
        // unchecking does nothing.
        shippingBinding.gdprCheckBox.setOnCheckedChangeListener { _, checked -> if (checked) showGdprInfo() }
        showCheckoutStep(3)
        load(shippingBinding)
        return shippingBinding.root
    }

    /**
     * Null until a successful response arrives, and a dialog opened before then shows no text.
     */
    private var gdprContent: String? = null

    private fun load(shippingBinding: ShippingMethodBinding) {
        val context = activity ?: return
        ApiClient.getShippingMethods(context, ApiCallback(object : Callback<ShippingMethodModel> {
            override fun onResponse(call: Call<ShippingMethodModel>, response: Response<ShippingMethodModel>) {
                val body = response.body()
                if (body == null || body.error == 1) {
                    shippingBinding.errorText.text = body?.message ?: context.getString(R.string.something_went_wrong)
                    shippingBinding.errorText.visibility = View.VISIBLE
                    return
                }
                shippingBinding.errorText.visibility = View.GONE
                // A new handler is built for each successful response. It receives the binding and
                // the whole response before it is set on the binding.
                val handler = ShippingHandler(context, this@ShippingMethodFragment)
                handler.setBinding(shippingBinding)
                handler.setHashMap(body)
                shippingBinding.setHandler(handler)
                gdprContent = body.gdprContent
                // Only gdpr == 1 shows the consent box; any other value hides it.
                shippingBinding.gdprCheckBox.visibility = if (body.gdpr == 1) View.VISIBLE else View.GONE
                // Example: two groups with rates [A, B] and [C] become the list [A, B, C]. A null
                // data, groups or rates list counts as empty.
                val rates = body.data?.groups.orEmpty().flatMap { it.rates.orEmpty() }
                shippingBinding.shippingMethodList.adapter = RateAdapter(rates)
            }

            override fun onFailure(call: Call<ShippingMethodModel>, t: Throwable) {
                shippingBinding.errorText.text = context.getString(R.string.no_network_message)
                shippingBinding.errorText.visibility = View.VISIBLE
            }
        }, context))
    }

    /** The store's personal-data notice (gdpr_notification_info_layout) in a dialog. */
    private fun showGdprInfo() {
        val context = activity ?: return
        // Uses the fragment's layoutInflater, while the dialog gets the activity captured above;
        // with no activity, nothing is shown.
        val info = GdprNotificationInfoBinding.inflate(layoutInflater)
        info.contentText.text = gdprContent
        val dialog = Dialog(context)
        dialog.setTitle(R.string.checkout_gdpr_title)
        dialog.setContentView(info.root)
        // Closing only dismisses the dialog and leaves the checkbox checked.
        info.closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** One row per rate: its title and a radio button per quote. */
    private inner class RateAdapter(private val rates: List<ShippingMethodModel.Rate>) : RecyclerView.Adapter<RateAdapter.Holder>() {

        inner class Holder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layout = LinearLayout(parent.context)
            layout.orientation = LinearLayout.VERTICAL
            /**
             * RecyclerView requires its own LayoutParams type on children, and MATCH_PARENT makes
             * each row span the list's width.
             */
            layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return Holder(layout)
        }

        override fun getItemCount(): Int = rates.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rate = rates[position]
            val context = holder.layout.context
            // Holders are reused, so the previous rate's title and buttons are removed before the
            // new ones are added.
            holder.layout.removeAllViews()
            val title = TextView(context)
            title.text = rate.title
            holder.layout.addView(title)
            val group = RadioGroup(context)
            for (quote in rate.quote.orEmpty()) {
                val button = RadioButton(context)
                // Each button needs a unique id so that the RadioGroup can keep only one quote
                // checked per rate.
                button.id = View.generateViewId()
                button.text = quote.title + " - " + quote.text
                // The checked state is set before the listener is attached, so restoring a
                // previous choice does not write to the map. Example: if selectedMethods holds
                // quote code q under this rate's code, the button for q starts checked.
                button.isChecked = selectedMethods[rate.code] == quote.code
                // Unchecking writes nothing, but the newly checked button in the same group
                // overwrites the entry, so the map holds at most one quote per rate code.
                button.setOnCheckedChangeListener { _, checked -> if (checked) selectedMethods[rate.code] = quote.code }
                group.addView(button)
            }
            holder.layout.addView(group)
        }
    }
}
