/*
 * Runs a multi-step checkout screen: it inflates a layout with a row of step icons and connecting
 * lines, sizes the icons from the screen width, and places a first guest fragment into a container
 * on the fragment back stack. Whether the launching intent carries a "check" extra decides which
 * guest fragment starts the flow. A back press reads the back stack size, pops one fragment and
 * repaints the icons and lines for the step that remains. Results from the address or payment
 * screens finish and relaunch this activity with its same intent.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.ActionBar
import android.support.v7.app.AppCompatDelegate
import android.support.v7.content.res.AppCompatResources
import android.view.Menu
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lorvilia.opencart.mobikul.databinding.ActivityCheckout2Binding
import lorvilia.opencart.mobikul.fragment.GuestFragment
import lorvilia.opencart.mobikul.fragment.GuestFragment2
import lorvilia.opencart.mobikul.handlers.CheckoutHandler2
import lorvilia.opencart.mobikul.helper.HtmlHelper

class CheckoutActivity : BaseActivity() {
    /**
     * Null until onCreate inflates the layout, and every later step dereferences it with !!; the
     * getter stays public so outside code, such as the handler given this activity, can read the
     * views.
     */
    var binding: ActivityCheckout2Binding? = null
        private set
    private var actionBar: ActionBar? = null
    private var title: TextView? = null
    private var checkFragment: GuestFragment? = null
    private var billingAddress: ImageView? = null
    private var shippingAddress: ImageView? = null
    private var confirmOrder: ImageView? = null
    private var paymentMethod: ImageView? = null
    private var newAddress: ImageView? = null
    /**
     * Request and result codes compared in onActivityResult; RESULT_CODE_RESTART is checked
     * against the result of any request.
     */
    private val REQUEST_CODE_ADDRESS = 101
    private val REQUEST_CODE_PAYMENT = 201
    private val RESULT_CODE_RESTART = 200
    /**
     * Restarts the activity in three cases: an address request that returns RESULT_OK, any payment
     * request whatever its result, and any request returning 200. An address result of RESULT_OK
     * (-1) restarts once and does not match 200 below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADDRESS) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
                // Relaunching with the same intent keeps the "check" extra, so onCreate picks the
                // same first fragment again.
                startActivity(intent)
            }
        }
        if (requestCode == REQUEST_CODE_PAYMENT) {
            finish()
            startActivity(intent)
            // Returning here keeps a payment result of 200 from also matching the restart check
            // below and launching a second copy.
            return
        }
        if (resultCode == RESULT_CODE_RESTART) {
            val intent = this.intent
            finish()
            startActivity(intent)
        }
    }

    // Pops the current checkout step and restores the step indicators of the previous one.
    override fun onBackPressed() {
        val fm = supportFragmentManager
        val count = fm.backStackEntryCount
        val selected = AppCompatResources.getDrawable(this, R.drawable.checkout_selected)
        val unselected = AppCompatResources.getDrawable(this, R.drawable.checkout_unselected)
        val d3 = AppCompatResources.getDrawable(this, R.drawable.ic_checkout_step_notselected_5)
        // One entry means only the first guest fragment is left, so the activity closes rather
        // than leaving an empty container.
        if (count == 1) {
            finish()
            return
        }
        // The count is read before the pop, so each branch paints the step that remains. For
        // example, a count of 4 leaves 3 entries, showing billing and shipping as selected and
        // only the billing line highlighted.
        when (count) {
            3 -> {
                supportFragmentManager.popBackStack()
                binding!!.billingAddressLine.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.paymentMethodLine.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.confirmOrderLine.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.billingAddressLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.billingAddressImage.background = selected
                binding!!.shippingAddressImage.background = unselected
                binding!!.paymentMethodImage.background = unselected
                binding!!.confirmOrderImage.background = unselected
            }
            4 -> {
                supportFragmentManager.popBackStack()
                binding!!.billingAddressImage.background = selected
                binding!!.billingAddressLine.setBackgroundColor(Color.parseColor("#1D89E3"))
                binding!!.shippingAddressImage.background = selected
                binding!!.paymentMethodLine.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.confirmOrderLine.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.paymentMethodImage.background = unselected
                binding!!.confirmOrderImage.background = unselected
            }
            2 -> {
                supportFragmentManager.popBackStack()
                binding!!.billingAddressLine.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.paymentMethodLine.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.confirmOrderLine.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                // Only this branch resets the second billing icon, which onCreate holds as
                // newAddress.
                binding!!.billingAddressImage1.background = unselected
                binding!!.billingAddressLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.billingAddressImage.background = selected
                binding!!.shippingAddressImage.background = unselected
                binding!!.paymentMethodImage.background = unselected
                binding!!.confirmOrderImage.background = unselected
            }
            5 -> {
                supportFragmentManager.popBackStack()
                binding!!.billingAddressLine.setBackgroundColor(Color.parseColor("#1D89E3"))
                binding!!.paymentMethodLine.setBackgroundColor(Color.parseColor("#1D89E3"))
                binding!!.confirmOrderLine.setBackgroundColor(ContextCompat.getColor(this, R.color.light_gray_color1))
                binding!!.billingAddressImage.background = selected
                binding!!.shippingAddressImage.background = selected
                binding!!.paymentMethodImage.background = unselected
                binding!!.confirmOrderImage.background = unselected
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so it is already on when the layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout2)
        hideSoftKeyboard(binding!!.root)
        // setToolbar must run first so that the toolbar passed to setSupportActionBar is the view
        // just found.
        setToolbar(findViewById(R.id.toolbar))
        setSupportActionBar(toolbar)
        actionBar = supportActionBar
        title = binding?.toolbar?.findViewById(R.id.title)
        title?.text = getString(R.string.checkout)
        billingAddress = binding?.billingAddressImage
        newAddress = binding?.billingAddressImage1
        shippingAddress = binding?.shippingAddressImage
        paymentMethod = binding?.paymentMethodImage
        confirmOrder = binding?.confirmOrderImage
        // These are raw pixels, not density-scaled units.
        billingAddress?.setPadding(10, 10, 10, 10)
        newAddress?.setPadding(10, 10, 10, 10)
        shippingAddress?.setPadding(10, 10, 10, 10)
        paymentMethod?.setPadding(10, 10, 10, 10)
        confirmOrder?.setPadding(10, 10, 10, 10)
        // Each step icon is a square whose side is the screen width divided by 14.4. For example,
        // 1080 gives 75 px.
        val screenWidth = HtmlHelper.getScreenWidth().toDouble()
        val px = screenWidth / 14.4
        val py = screenWidth / 14.4
        // One LayoutParams object is shared by all five icons, so any later change to it resizes
        // them all; each icon also gets 10 px above and below.
        val params = LinearLayout.LayoutParams(px.toInt(), py.toInt())
        params.setMargins(0, 10, 0, 10)
        billingAddress?.layoutParams = params
        newAddress?.layoutParams = params
        shippingAddress?.layoutParams = params
        paymentMethod?.layoutParams = params
        confirmOrder?.layoutParams = params
        if (actionBar != null) {
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setTitle(resources.getString(R.string.checkout))
        binding?.handler = CheckoutHandler2(this)
        val transaction: FragmentTransaction
        // Only the presence of the extra counts; its value is never read.
        if (intent.hasExtra("check")) {
            checkFragment = GuestFragment()
            transaction = supportFragmentManager
                .beginTransaction()
                .add(R.id.checkout_container, checkFragment!!, GuestFragment::class.java.simpleName)
            // Adding the first fragment to the back stack makes the count start at 1, which is the
            // case onBackPressed treats as closing the activity.
            transaction.addToBackStack(GuestFragment::class.java.simpleName).commit()
        } else {
            val checkfragment2 = GuestFragment2()
            transaction = supportFragmentManager
                .beginTransaction()
                .add(R.id.checkout_container, checkfragment2, GuestFragment2::class.java.simpleName)
            transaction.addToBackStack(GuestFragment2::class.java.simpleName).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true lets the menu show, though nothing is inflated into it here.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
