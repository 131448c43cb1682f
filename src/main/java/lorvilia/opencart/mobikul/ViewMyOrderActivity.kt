/*
 * Loads one order from the server by its "orderId" extra and fills a details view with it, adding
 * a status form for sellers. onCreate builds the view hidden and calls loadOrder, and a successful
 * response goes to showOrder. showOrder rebuilds the products, totals, history and delivery
 * sections each time, so a reload replaces rows instead of repeating them. Reorder, addHistory and
 * the per-product return request are the actions, and a successful addHistory reloads the order so
 * the new entry appears. The "isSeller" extra only has to be present: it hides reorder and the
 * return taps, and it shows the history form.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import lorvilia.opencart.mobikul.databinding.CommentToOrdersBinding
import lorvilia.opencart.mobikul.databinding.DeliveryBoyBinding
import lorvilia.opencart.mobikul.databinding.OrderViewBinding2
import lorvilia.opencart.mobikul.databinding.TableRowBinding
import lorvilia.opencart.mobikul.databinding.TableRowLayoutBinding
import lorvilia.opencart.mobikul.model.order.OrderActionResponse
import lorvilia.opencart.mobikul.model.order.OrderInfoResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One order's details (OrderViewBinding2): dates, status, addresses, methods, the products
 * (TableRowLayoutBinding), the totals (TableRowBinding), the history and the delivery boy. The
 * customer may reorder it and return an item (tap its row); a seller ("isSeller", as
 * SellerOrdersFragment opens it) adds history entries (CommentToOrdersBinding).
 * Extras: "orderId", "status", "isSeller".
 */
class ViewMyOrderActivity : BaseActivity() {

    private lateinit var binding: OrderViewBinding2
    /**
     * The first showHistoryForm creates this binding and later reloads reuse it, so the form is
     * added to the container only once.
     */
    private var commentBinding: CommentToOrdersBinding? = null
    /**
     * This stays empty when the extra is missing, and the title and every request then carry an
     * empty id.
     */
    private var orderId = ""
    private var isSeller = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBaseActivity()
        setContentView(R.layout.activity_view_my_order)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        orderId = intent.getStringExtra("orderId") ?: ""
        // Only the extra's presence counts here, so any value, even false, makes this a seller's
        // view.
        isSeller = intent.hasExtra("isSeller")
        findViewById<TextView>(R.id.title).text = getString(R.string.order_id_text, orderId)
        binding = OrderViewBinding2.inflate(layoutInflater)
        // The view stays hidden until showOrder has data, so an error or an offline start shows no
        // empty template.
        binding.root.visibility = View.GONE
        findViewById<ViewGroup>(R.id.order_view_container).addView(binding.root)
        binding.canReorderText.setOnClickListener { reorder() }
        loadOrder()
    }

    private fun loadOrder() {
        // Offline, nothing is requested and the details view stays hidden.
        if (!isNetworkAvailable) {
            showNoNetworkMessage(this)
            return
        }
        LoadingHelper().showProgress(this)
        ApiClient.getOrderInfo(this, orderId, ApiCallback(object : Callback<OrderInfoResponse> {
            override fun onResponse(call: Call<OrderInfoResponse>, response: Response<OrderInfoResponse>) {
                // The progress shown before the call is dismissed on both the response and the
                // failure path.
                LoadingHelper.dismissProgress()
                val body = response.body()
                // A status of 1 is read as the server's error flag. Its message is shown, or a
                // generic one when there is no body at all.
                if (body == null || body.status == 1) {
                    LoadingHelper().showDialog(this@ViewMyOrderActivity, "", body?.message ?: getString(R.string.something_went_wrong))
                    return
                }
                showOrder(body)
            }

            override fun onFailure(call: Call<OrderInfoResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
                LoadingHelper().showDialog(this@ViewMyOrderActivity, "", getString(R.string.something_went_wrong))
            }
        }, this))
    }

    private fun showOrder(order: OrderInfoResponse) {
        binding.root.visibility = View.VISIBLE
        binding.orderIdText.text = getString(R.string.order_id_text, order.orderId)
        binding.orderDateText.text = getString(R.string.order_date_text, order.dateAdded)
        binding.orderStatusText.text = order.orderStatus
        binding.shippingAddressText.text = order.shippingAddress
        binding.billingAddressText.text = order.paymentAddress
        binding.paymentMethodText.text = order.paymentMethod
        binding.shippingMethodText.text = order.shippingMethod
        // A single flag drives four views, so an order with no shipping method hides the method,
        // the address and the address heading together.
        val shipping = if (order.shippingMethod.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.shippingMethodTitle.visibility = shipping
        binding.shippingMethodText.visibility = shipping
        binding.shippingAddressHeading.visibility = shipping
        binding.shippingAddressText.visibility = shipping
        binding.giftCertificateText.text = order.giftCertificate
        binding.giftCertificateText.visibility = if (order.giftCertificate.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Reorder is offered only when the server allows it and the viewer is not a seller.
        binding.canReorderText.visibility = if (order.canReorder && !isSeller) View.VISIBLE else View.GONE

        // The product table is emptied first, so a reload draws each product once.
        binding.tableLayout.removeAllViews()
        for (product in order.products.orEmpty()) {
            val row = TableRowLayoutBinding.inflate(layoutInflater)
            // A product with options shows them on a second line. For example, name "Shirt" with
            // option "Size L" gives two lines in the first column.
            row.column1View.text = if (product.option.isNullOrEmpty()) product.name else product.name + "\n" + product.option
            row.column2View.text = "x " + product.quantity
            row.column3View.text = product.total
            // Only customers get a tap handler that opens the return form for that product.
            if (!isSeller) row.row.setOnClickListener { requestReturn(order, product) }
            binding.tableLayout.addView(row.root)
        }
        // Child 0 stays in place and every later child is removed, which clears the total rows of
        // the previous showOrder before they are added again.
        while (binding.productLayout.childCount > 1) binding.productLayout.removeViewAt(1)
        for (total in order.totals.orEmpty()) {
            val row = TableRowBinding.inflate(layoutInflater)
            row.labelView.text = total.title
            row.valueView.text = total.text
            binding.productLayout.addView(row.root)
        }

        // The same rule as for totals applies here: the first child is kept and the earlier
        // history rows after it are removed.
        while (binding.historyContainer.childCount > 1) binding.historyContainer.removeViewAt(1)
        for (history in order.histories.orEmpty()) {
            val row = TableRowLayoutBinding.inflate(layoutInflater)
            row.column1View.text = history.dateAdded
            row.column2View.text = history.status
            row.column3View.text = history.comment
            binding.historyContainer.addView(row.root)
        }
        // The whole history card hides when the history list is null or empty.
        binding.orderHistoryCard.visibility = if (order.histories.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.deliveryBoyContainer.removeAllViews()
        val deliveryBoy = order.deliveryBoy
        // The container is emptied and then shown only when there is a delivery boy, so it holds
        // at most one card.
        binding.deliveryBoyContainer.visibility = if (deliveryBoy == null) View.GONE else View.VISIBLE
        if (deliveryBoy != null) {
            val card = DeliveryBoyBinding.inflate(layoutInflater)
            card.nameText.text = deliveryBoy.name
            card.contactText.text = getString(R.string.delivery_boy_contact, deliveryBoy.contact)
            card.vehicleText.text = getString(R.string.delivery_boy_vehicle, deliveryBoy.vehicle)
            card.otpText.text = getString(R.string.delivery_boy_otp, deliveryBoy.otp)
            if (!deliveryBoy.image.isNullOrEmpty()) Glide.with(this).load(deliveryBoy.image).into(card.imageView)
            card.trackButton.setOnClickListener {
                // This builds "lat,lng" from the two coordinates, for example "12.9,77.6". It is
                // sent as both the geo: point and its query, for whatever app handles geo: links.
                val at = deliveryBoy.latitude + "," + deliveryBoy.longitude
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$at?q=$at")))
            }
            binding.deliveryBoyContainer.addView(card.root)
        }

        // The form follows every successful load, so it picks up the fresh status list and the
        // current status.
        if (isSeller) showHistoryForm(order)
    }

    /** The seller's form: a status from the server's list, whom to notify, a comment. */
    private fun showHistoryForm(order: OrderInfoResponse) {
        // The existing form is reused if there is one. Otherwise a new form is inflated and added
        // to the same container after the order view.
        val form = commentBinding ?: CommentToOrdersBinding.inflate(layoutInflater).also {
            commentBinding = it
            findViewById<ViewGroup>(R.id.order_view_container).addView(it.root)
        }
        val statuses = order.orderStatuses.orEmpty()
        // The spinner lists status names in the server's order, so a spinner position maps back to
        // statuses by index.
        form.statusSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statuses.map { it.name })
        // The order's current status is preselected by matching names. No match gives -1, which
        // leaves the spinner's default selection.
        val current = statuses.indexOfFirst { it.name == order.orderStatus }
        if (current >= 0) form.statusSpinner.setSelection(current)
        form.addHistory.setOnClickListener {
            // With an empty list there is no valid position, so getOrNull returns null and the
            // click does nothing.
            val status = statuses.getOrNull(form.statusSpinner.selectedItemPosition) ?: return@setOnClickListener
            // Each notify flag is sent as "1" or "0", and a status without an id is sent as an
            // empty string.
            addHistory(status.id ?: "", if (form.notifyCustomer.isChecked) "1" else "0",
                    if (form.notifyAdmin.isChecked) "1" else "0", form.editText.text.toString())
        }
    }

    private fun addHistory(statusId: String, notify: String, notifyAdmin: String, comment: String) {
        LoadingHelper().showProgress(this)
        ApiClient.addOrderHistory(this, orderId, statusId, notify, notifyAdmin, comment, ApiCallback(object : Callback<OrderActionResponse> {
            override fun onResponse(call: Call<OrderActionResponse>, response: Response<OrderActionResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                if (body == null || body.status == 1) {
                    LoadingHelper().showDialog(this@ViewMyOrderActivity, "", body?.message ?: getString(R.string.something_went_wrong))
                    return
                }
                Toast.makeText(this@ViewMyOrderActivity, body.message, Toast.LENGTH_SHORT).show()
                // The comment box is cleared and the order reloaded, so the new entry shows in the
                // history and the form rebuilds from fresh data.
                commentBinding?.editText?.setText("")
                loadOrder()
            }

            override fun onFailure(call: Call<OrderActionResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
                LoadingHelper().showDialog(this@ViewMyOrderActivity, "", getString(R.string.something_went_wrong))
            }
        }, this))
    }

    /** Puts the order's products in the cart again. */
    private fun reorder() {
        LoadingHelper().showProgress(this)
        ApiClient.reorder(this, orderId, ApiCallback(object : Callback<OrderActionResponse> {
            override fun onResponse(call: Call<OrderActionResponse>, response: Response<OrderActionResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                if (body == null || body.status == 1) {
                    LoadingHelper().showDialog(this@ViewMyOrderActivity, "", body?.message ?: getString(R.string.something_went_wrong))
                    return
                }
                // The server's cart count is stored, or "0" when it is absent. The options menu is
                // then invalidated so it is rebuilt from the new value.
                AppPreferences.setCartCount(this@ViewMyOrderActivity, body.cartCount ?: "0")
                invalidateOptionsMenu()
                Toast.makeText(this@ViewMyOrderActivity, body.message, Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(call: Call<OrderActionResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
                LoadingHelper().showDialog(this@ViewMyOrderActivity, "", getString(R.string.something_went_wrong))
            }
        }, this))
    }

    /** Opens the return request form for one product of the order. */
    private fun requestReturn(order: OrderInfoResponse, product: OrderInfoResponse.Product) {
        // Reasons are passed as two parallel lists. A missing id or name becomes an empty string,
        // so both lists keep the same length and index.
        val reasons = order.returnReasons.orEmpty()
        startActivity(Intent(this, ReturnOrderRequestActivity::class.java)
                .putExtra(ReturnOrderRequestActivity.ORDER_ID, order.orderId)
                .putExtra(ReturnOrderRequestActivity.ORDER_DATE, order.dateAdded)
                .putExtra(ReturnOrderRequestActivity.ORDER_STATUS, order.orderStatus)
                .putExtra(ReturnOrderRequestActivity.PRODUCT_NAME, product.name)
                .putExtra(ReturnOrderRequestActivity.PRODUCT_MODEL, product.model)
                .putExtra(ReturnOrderRequestActivity.QUANTITY, product.quantity)
                .putStringArrayListExtra(ReturnOrderRequestActivity.REASON_IDS, ArrayList(reasons.map { it.id ?: "" }))
                .putStringArrayListExtra(ReturnOrderRequestActivity.REASON_NAMES, ArrayList(reasons.map { it.name ?: "" })))
    }
}
