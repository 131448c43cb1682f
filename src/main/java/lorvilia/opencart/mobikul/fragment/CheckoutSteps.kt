package lorvilia.opencart.mobikul.fragment

import android.support.v4.app.Fragment
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.R

/** Adds a checkout step on top of the current one (back returns to it), as ShippingHandler does. */
internal fun CheckoutActivity.openStep(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
            .add(R.id.checkout_container, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
}

/** Moves the checkout screen's step indicator to step (1 billing address ... 5 confirm). */
internal fun Fragment.showCheckoutStep(step: Int) {
    (activity as? CheckoutActivity)?.binding?.handler?.showStep(step)
}
