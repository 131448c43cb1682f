/*
 * Shows the customer's cart as fetched from the server and starts checkout. onResume calls
 * loadCart every time the screen becomes visible. On each response, showCart rebuilds the item
 * rows, their option rows and the totals from scratch. The cart count from the response is stored
 * and the options menu rebuilt, so the cart badge in BaseActivity's menu shows it. The checkout
 * button passes "check" only when the customer is logged in.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import lorvilia.opencart.mobikul.data.cart.CartResponse
import lorvilia.opencart.mobikul.databinding.CartItemBinding2
import lorvilia.opencart.mobikul.databinding.OptionItemBinding
import lorvilia.opencart.mobikul.handlers.CartHandler
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.MakeToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The shopping cart: the server's cart lines (quantity buttons, options) and its totals; an empty
 * cart says so. Checkout opens CheckoutActivity: with "check" for a logged-in customer (choose one
 * of the address book's addresses), without it for a guest (enter the details and address).
 */
class Cart : BaseActivity() {
    private lateinit var listContainer: LinearLayout
    private lateinit var totalsLayout: LinearLayout
    private lateinit var emptyText: TextView
    private lateinit var progress: ProgressBar
    private lateinit var checkoutButton: Button
    private lateinit var cartHandler: CartHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBaseActivity()
        setContentView(R.layout.activity_cart)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        listContainer = findViewById(R.id.listContainer)
        totalsLayout = findViewById(R.id.product_total_ll)
        emptyText = findViewById(R.id.emptyText)
        progress = findViewById(R.id.progress)
        checkoutButton = findViewById(R.id.continue_btn)
        cartHandler = CartHandler(this)
        checkoutButton.setOnClickListener {
            val intent = Intent(this, CheckoutActivity::class.java)
            // The login state is read at tap time, so logging in elsewhere and coming back changes
            // which checkout flow opens.
            if (isLoggedIn) {
                intent.putExtra("check", true)
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in onCreate refreshes the cart whenever the user returns, for
        // example from checkout.
        loadCart()
    }

    /** Fetches the cart from the server and shows it. */
    fun loadCart() {
        // Without a network the message is shown, the progress bar never appears and the rows
        // already on screen stay as they are.
        if (!isNetworkAvailable) {
            showNoNetworkMessage(this)
            return
        }
        progress.visibility = View.VISIBLE
        ApiClient.getCart(this, ApiCallback(object : Callback<CartResponse> {
            override fun onResponse(call: Call<CartResponse>, response: Response<CartResponse>) {
                progress.visibility = View.GONE
                val body = response.body()
                if (body == null || body.error == 1) {
                    // An error response shows its own message; a missing body falls back to the
                    // generic text.
                    MakeToast.instance.shortToast(this@Cart, body?.message ?: getString(R.string.something_went_wrong))
                    return
                }
                showCart(body)
            }

            override fun onFailure(call: Call<CartResponse>, t: Throwable) {
                progress.visibility = View.GONE
                showNoNetworkMessage(this@Cart)
            }
        }, this))
    }

    private fun showCart(cart: CartResponse) {
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, and its setupMenu reads this
        // stored count onto the cart badge.
        AppPreferences.setCartCount(this, cart.cartCount.toString())
        invalidateOptionsMenu()
        // Both containers are cleared because showCart runs on every resume; without this, rows
        // would pile up.
        listContainer.removeAllViews()
        totalsLayout.removeAllViews()
        val products = cart.products.orEmpty()
        emptyText.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        checkoutButton.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        for (item in products) {
            // Inflating with attach set to true adds each row to listContainer in the order of the
            // response.
            val row: CartItemBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.cart_item, listContainer, true)
            row.setItem(item)
            row.setHandler(cartHandler)
            row.root.findViewById<TextView>(R.id.qty).text = getString(R.string.cart_qty, item.quantity.toString())
            row.root.findViewById<TextView>(R.id.price).text = item.total
            for (option in item.option.orEmpty()) {
                // Option rows go into the item row's own layout, one per option, and share the
                // handler used by the items.
                val optionRow: OptionItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.option_item, row.newThemeLayout, true)
                optionRow.setItem(option)
                optionRow.setHandler(cartHandler)
                optionRow.executePendingBindings()
            }
            row.executePendingBindings()
        }
        for (total in cart.totals.orEmpty()) {
            val line = TextView(this)
            // Each total becomes one plain line, so title "Sub-Total" and text "10.00" give
            // "Sub-Total: 10.00".
            line.text = total.title + ": " + total.text
            totalsLayout.addView(line)
        }
    }
}
