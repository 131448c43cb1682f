package lorvilia.opencart.mobikul.handlers

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.R

/**
 * The checkout screen's handler: moves the step indicator forward as each step opens (1 billing
 * address, 2 shipping address, 3 shipping method, 4 payment method, 5 confirm), painting each step
 * as CheckoutActivity.onBackPressed paints it when coming back to that step.
 */
class CheckoutHandler2(private val activity: CheckoutActivity) {

    fun showStep(step: Int) {
        val binding = activity.binding ?: return
        val selected = AppCompatResources.getDrawable(activity, R.drawable.checkout_selected)
        val unselected = AppCompatResources.getDrawable(activity, R.drawable.checkout_unselected)
        val blue = Color.parseColor("#1D89E3")
        val gray = ContextCompat.getColor(activity, R.color.light_gray_color1)
        binding.billingAddressImage.background = selected
        binding.billingAddressImage1.background = if (step >= 2) selected else unselected
        binding.shippingAddressImage.background = if (step >= 3) selected else unselected
        binding.paymentMethodImage.background = if (step >= 5) selected else unselected
        binding.confirmOrderImage.background = if (step >= 5) selected else unselected
        binding.billingAddressLine1.setBackgroundColor(if (step >= 5) blue else gray)
        binding.billingAddressLine.setBackgroundColor(if (step >= 3) blue else gray)
        binding.paymentMethodLine.setBackgroundColor(if (step >= 4) blue else gray)
        binding.confirmOrderLine.setBackgroundColor(if (step >= 5) blue else gray)
    }
}
