/*
 * Shows the customer's orders one page at a time. onCreate fetches page 1, and a scroll listener
 * asks for the next page whenever the last row comes into view. loadPage and the listener share
 * the loading flag, so only one request is in flight at a time. Each successful page goes into the
 * orders model, and the new rows are reported to the adapter, which shares the model's list.
 * Errors, an empty result and the no-network case all show their text in errorView.
 */
package lorvilia.opencart.mobikul

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import lorvilia.opencart.mobikul.adapter.MyOrderAdapter
import lorvilia.opencart.mobikul.adaptermodel.DashBoardOrderAdapterModel
import lorvilia.opencart.mobikul.databinding.OrderBaseBinding
import lorvilia.opencart.mobikul.model.order.OrderListResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The customer's orders (OrderBinding): one page from the server at a time, the next page when the
 * list is scrolled to its end; a card opens the order's details.
 */
class MyOrdersActivity : BaseActivity() {

    private lateinit var binding: OrderBaseBinding
    private val orders = DashBoardOrderAdapterModel()
    private lateinit var adapter: MyOrderAdapter
    /**
     * True from the moment a request is sent until its answer or failure arrives. onScrolled fires
     * many times during one fling, and without this flag each of those calls would request the
     * same page again.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBaseActivity()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders)
        binding.setVariable(BR.viewModel, orders)
        setupToolbar(binding.toolbarView as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        adapter = MyOrderAdapter(this, orders.orders)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with 20 rows, a findLastVisibleItemPosition of 19 meets itemCount - 1 =
                // 19, so page orders.page + 1 is requested.
                if (!loading && orders.hasMore() && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    loadPage(orders.page + 1)
                }
            }
        })
        if (isNetworkAvailable) {
            loadPage(1)
        } else {
            showNoNetworkMessage(this)
            showMessage(getString(R.string.no_network_message))
        }
    }

    private fun loadPage(page: Int) {
        loading = true
        binding.progressBar.visibility = View.VISIBLE
        ApiClient.getOrders(this, page.toString(), ApiCallback(object : Callback<OrderListResponse> {
            override fun onResponse(call: Call<OrderListResponse>, response: Response<OrderListResponse>) {
                loading = false
                binding.progressBar.visibility = View.GONE
                val body = response.body()
                // A missing body or status 1 counts as an error. addPage is skipped, so the model
                // and the list stay as they were.
                if (body == null || body.status == 1) {
                    showMessage(body?.message ?: getString(R.string.something_went_wrong))
                    return
                }
                // The inserted range comes from the list size before and after addPage. The
                // adapter therefore hears of exactly the rows the model added, which is zero for
                // an empty page.
                val start = orders.orders.size
                orders.addPage(page, body.orders, body.totalCount)
                adapter.notifyItemRangeInserted(start, orders.orders.size - start)
                // Hiding errorView on success clears any message left over from an earlier failed
                // page.
                if (orders.orders.isEmpty()) showMessage(getString(R.string.no_orders)) else binding.errorView.visibility = View.GONE
            }

            override fun onFailure(call: Call<OrderListResponse>, t: Throwable) {
                loading = false
                binding.progressBar.visibility = View.GONE
                // loading is reset here too, so scrolling to the end again retries the same page.
                showMessage(getString(R.string.something_went_wrong))
            }
        }, this))
    }

    /**
     * Only errorView changes; rows already shown stay in the list.
     */
    private fun showMessage(message: String) {
        binding.errorView.text = message
        binding.errorView.visibility = View.VISIBLE
    }
}
