/*
 * Validates the shipping step of checkout and hands its result to the payment step. setBinding and
 * setHashMap must run first; onClickedContinue then checks that each rate of the first group has a
 * key in the fragment's selectedMethods, joins the chosen values, and either opens
 * PaymentMethodFragment or shows a dialog naming the first unselected rate.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.util.Log
import android.view.View
import org.json.JSONObject
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.ShippingMethodBinding
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.model.shippingMethodModel.ShippingMethodModel
import lorvilia.opencart.mobikul.utils.LoadingHelper
import lorvilia.opencart.mobikul.utils.MakeToast

class ShippingHandler(private val context: Context,
                      private var shippingMethodFrag: ShippingMethodFragment) {
    /**
     * Must be set through setHashMap before onClickedContinue, which dereferences it with !! and
     * throws if it is still null.
     */
    private var shippingMethodData: ShippingMethodModel? = null
    private var joinedValues: String? = null
    private var comment: String? = null
    private var shippingMethodBinding: ShippingMethodBinding? = null
    fun setBinding(binding: ShippingMethodBinding) {
        shippingMethodBinding = binding
    }

    fun setHashMap(shippingMethod: ShippingMethodModel) {
        shippingMethodData = shippingMethod
    }

    fun onClickedContinue(view: View) {
        var complete = false
        // -100 means no missing rate was found; with zero rates the loop never runs, complete
        // stays false and getOrNull below returns null, so the dialog shows only the prompt.
        var selectedPosition = -100
        var values = JSONObject()
        joinedValues = null
        // An empty field gives an empty string, not null; null comes only from a missing binding
        // or input, and becomes "good" below.
        comment = shippingMethodBinding?.commentInput?.text?.toString()
        val rateCount = shippingMethodData?.data!!.groups?.get(0)?.rates?.size!!
        // Every rate of the first group needs a selected method; stop at the first one without
        outerloop@ for (i in 0 until rateCount) {
            val innerRateCount = shippingMethodData?.data!!.groups?.get(0)?.rates?.size!!
            for (j in 0 until innerRateCount) {
                if (!shippingMethodFrag.selectedMethods.containsKey(shippingMethodData?.data!!.groups?.get(0)?.rates?.get(j)?.code)) {
                    selectedPosition = j
                    complete = false
                    break@outerloop
                } else {
                    complete = true
                }
            }
        }
        // Joins every selected value with | in the map's key order, so values a and b give a|b;
        // this runs even when validation fails.
        var key: String? = null
        for (i in shippingMethodFrag.selectedMethods.keys) {
            key = i as String
            if (joinedValues == null) {
                joinedValues = shippingMethodFrag.selectedMethods[key] as String
            } else {
                joinedValues = joinedValues.toString() + "|" + shippingMethodFrag.selectedMethods[key] as String
            }
        }
        if (complete) {
            // Checked only once every rate is selected, and needs a binding from setBinding.
            if (shippingMethodBinding!!.gdprCheckBox!!.visibility == View.VISIBLE && !shippingMethodBinding!!.gdprCheckBox!!.isChecked) {
                MakeToast.instance.longToast(context, "Please select GDPR Option.")
                LoadingHelper().showDialog(context, "Error", "Please select GDPR Option.")
                return
            }
            Log.d("kkk---", "----:---- " + joinedValues)
            // Added with a back-stack entry, so Back returns to the shipping screen.
            val paymentFrag = PaymentMethodFragment()
            paymentFrag.setData(joinedValues!!, (if (comment == null) "good" else comment)!!)
            (context as CheckoutActivity).supportFragmentManager.beginTransaction()
                    .add(R.id.checkout_container, paymentFrag, PaymentMethodFragment::class.java.simpleName)
                    .addToBackStack(PaymentMethodFragment::class.java.simpleName)
                    .commit()
        } else {
            LoadingHelper().showDialog(context, "", context.resources.getString(R.string.select_shipping_method) + " " + (shippingMethodData?.data!!.groups?.get(0)?.rates?.getOrNull(selectedPosition)?.title ?: ""))
        }
    }
}
