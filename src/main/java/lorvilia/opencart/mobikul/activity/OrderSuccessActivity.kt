/*
 * Shows the placed order's number, read from the ORDER_ID extra and put into the
 * checkout_order_number string, under a toolbar titled with the checkout string. The continue
 * button starts MainActivity with clear-top and single-top flags, so an instance already in the
 * task is reused and the activities above it are removed. It then calls finish() so this screen
 * closes in any case.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.OrderSuccessBinding

/** Shown once an order is placed: its number, and a button back to the home screen. */
class OrderSuccessActivity : BaseActivity() {
    /**
     * Null until onCreate runs; the private setter lets other code read the views while only this
     * activity assigns them.
     */
    var binding: OrderSuccessBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val successBinding: OrderSuccessBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_success)
        binding = successBinding
        setupToolbar(successBinding.toolbar as Toolbar)
        supportActionBar?.setTitle(R.string.checkout)
        successBinding.placedOrderIdText.text = getString(R.string.checkout_order_number, intent.getStringExtra(ORDER_ID))
        successBinding.continueButton.setOnClickListener {
            // MainActivity is named by a string, so a rename of that class is not caught at
            // compile time.
            val home = Intent().setClassName(this, "lorvilia.opencart.mobikul.MainActivity")
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(home)
            finish()
        }
    }

    companion object {
        /**
         * Key of the String extra that whoever starts this screen must set.
         */
        const val ORDER_ID = "order_id"
    }
}
