/*
 * Shows a paginated vertical list of marketplace products and loads further pages as the user
 * scrolls to the end. onCreate binds the layout, attaches the scroll listener and, when online,
 * asks for the first page through makeApiCall. Each page's response goes through setProducts,
 * which appends to one shared list, creates the adapter on the first call and only notifies it
 * afterwards. The scroll listener compares the last visible position with the loaded count and the
 * server total, then increments pageNumber and calls fetchMoreData while the loading flag is
 * clear. A failed page load rolls pageNumber back.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.productList

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.databinding.DataBindingUtil
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.local_shop.android.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.marketplace.addProduct.adapter.ProductListAdapter
import lorvilia.opencart.mobikul.marketplace.addProduct.productDetail.ProductItem
import lorvilia.opencart.mobikul.marketplace.addProduct.model.productListModel.ProductListResponse
import lorvilia.opencart.mobikul.marketplace.databinding.BaseProductListBinding as ActivityProductListBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper

class ProductList : BaseActivity() {
    private lateinit var mProductListBinding: ActivityProductListBinding
    /**
     * Set true by the scroll listener before a page request and cleared in both fetchMoreData
     * callbacks, so further scrolling cannot start a second request while one is pending.
     */
    private var loading: Boolean = false
    private var adapter: ProductListAdapter? = null
    /**
     * Shared by reference with the adapter; pages are only appended here, so notifyDataSetChanged
     * is enough to show new rows.
     */
    private val productList = ArrayList<ProductItem>()
    private var totalItems: Int = 0
    /**
     * One-based number of the page requested next; it is incremented before fetchMoreData and
     * decremented if that request fails.
     */
    private var pageNumber = 1
    private var pageLimit = 10
    /**
     * Starts at 10 until the first successful response replaces it with the server total, which
     * decides whether more pages exist.
     */
    private var productTotal = 10
    /**
     * A single Toast is reused so that fast scrolling updates one message instead of queuing many.
     */
    private var mToast: Toast? = null

    private fun setProducts(products: List<ProductItem>) {
        if (products.isNotEmpty()) {
            // Items are copied in order, e.g. a page of 10 gives indices 0..9.
            val length = products.size - 1
            (0..length).forEach {
                productList.add(products[it])
            }
        }
        // Kept equal to the list size so the scroll listener can detect when the last loaded row
        // is visible.
        totalItems = productList.size
        // The first call builds the adapter and layout manager over productList; later calls reuse
        // them.
        if (adapter == null) {
            adapter = ProductListAdapter(this, productList)
            val mStaggeredGridLayoutManager = LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false)
            mProductListBinding.productList.adapter = adapter
            mProductListBinding.productList.layoutManager = mStaggeredGridLayoutManager
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request code 101 with RESULT_OK the screen restarts with its own intent, and
        // overridePendingTransition(0, 0) suppresses the animation so the reload appears in place.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            finish()
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProductListBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_product_list)
        mProductListBinding.productList
                .addOnScrollListener(scrollListener)
        setToolbar()
        // The bottom progress bar is shown only during load-more requests.
        mProductListBinding.listcategoryRequestBar.visibility = View.GONE
        if (isOffline) {
            showNoNetworkMessage(this)
        } else {
            makeApiCall()
        }
    }

    private fun makeApiCall() {
        val callback = object : Callback<ProductListResponse> {
            override fun onResponse(call: Call<ProductListResponse>, response: Response<ProductListResponse>?) {
                LoadingHelper.dismissProgress()
                mProductListBinding.listcategoryRequestBar.visibility = View.GONE
                // Because && binds tighter than ||, this reads as a non-null response with status
                // 1, or a non-null response with zero products; either case hides the list and
                // shows errorTv.
                if (response != null && response.body()?.status == 1 || response != null && response.body()?.products?.size == 0) {
                    mProductListBinding.productList.visibility = View.GONE
                    mProductListBinding.errorTv.visibility = View.VISIBLE
                } else {
                    mProductListBinding.errorTv.visibility = View.GONE
                    // Otherwise the body, its products and its total are taken as present: the
                    // page is appended and productTotal is updated.
                    setProducts(response!!.body()!!.products!!)
                    productTotal = response.body()!!.total!!
                }
            }

            override fun onFailure(call: Call<ProductListResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
            }
        }
        // The dialog opens before the request and closes in either callback.
        LoadingHelper().showProgress(this)
        MarketplaceApi.getProductList(this, pageNumber, pageLimit, ApiCallback(
                callback, this))
    }

    private fun setToolbar() {
        // Both the toolbar and its title view are looked up inside the included toolbarView
        // layout.
        val toolbar = mProductListBinding.toolbarView.findViewById<Toolbar>(R.id.toolbar)
        mProductListBinding
                .toolbarView
                .findViewById<TextView>(R.id.title).setText(R.string.product_list)
        setSupportActionBar(toolbar)
        val mActionBar = supportActionBar
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true)
            mActionBar.setDisplayShowHomeEnabled(true)
        }
    }

    // true when there is no usable network connection
    val isOffline: Boolean
        get() {
            val connectivityManager = applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // Counts as offline when there is no active network, or when it is not connected or
            // not available.
            return networkInfo == null || !networkInfo.isConnected || !networkInfo.isAvailable
        }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This cast relies on setProducts having installed a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            try {
                // With lastVisible 9 and productTotal 25, the text is "10", then the
                // of_toast_for_no_of_item string, then "25".
                if (mToast != null)
                    mToast!!.setText((lastVisible + 1).toString() + this@ProductList.resources
                            .getString(R.string.of_toast_for_no_of_item) + productTotal.toString())
                else
                    mToast = Toast.makeText(
                            this@ProductList,
                            (lastVisible + 1).toString() + this@ProductList.resources
                                    .getString(R.string.of_toast_for_no_of_item) + productTotal.toString(), Toast.LENGTH_SHORT)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }

            // The toast appears only when scrolling down by more than 5 pixels, not on small or
            // upward movements.
            if (dy > 5) {
                mToast!!.show()
            }
            try {
                println(" pppp === $lastVisible $totalItems   $productTotal  pagelimit $pageLimit pageNumber == $pageNumber")
                // With 10 items loaded and a total of 25, reaching position 9 gives 10 < 25, so
                // page 2 is requested; once all 25 are loaded the check fails.
                if (lastVisible == totalItems - 1 && totalItems < productTotal) {
                    if (!loading) {
                        mProductListBinding.listcategoryRequestBar.visibility = View.VISIBLE
                        loading = true
                        // Incremented before the request so that fetchMoreData asks for the next
                        // page.
                        pageNumber++
                        println("onScrolled: ------------>LastPostion" + lastVisible + "Total Items:-->" + totalItems + "ProductTotal:-->" + productTotal + "  pageNumber " + pageNumber)
                        fetchMoreData()
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        }
    }

    //Menu bar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    //for load more
    fun fetchMoreData() {
        val callback = object : Callback<ProductListResponse> {
            override fun onResponse(call: Call<ProductListResponse>, response: Response<ProductListResponse>?) {
                LoadingHelper.dismissProgress()
                // The flag is cleared before processing so that the next scroll to the end can
                // trigger another page.
                loading = false
                mProductListBinding.listcategoryRequestBar.visibility = View.GONE
                if (response != null && response.body()?.status == 1 || response != null && response.body()?.products?.size == 0) {
                    mProductListBinding.productList.visibility = View.GONE
                    mProductListBinding.errorTv.visibility = View.VISIBLE
                } else {
                    mProductListBinding.errorTv.visibility = View.GONE
                    setProducts(response!!.body()!!.products!!)
                    productTotal = response.body()!!.total!!
                }


            }

            override fun onFailure(call: Call<ProductListResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
                // The page number is rolled back so that the next scroll to the end retries the
                // same page.
                pageNumber--
                loading = false
            }
        }
        MarketplaceApi.getProductList(this, pageNumber, pageLimit, ApiCallback(
                callback, this))
        // The progress dialog opens here only if loading is false at this point.
        if (!loading) LoadingHelper().showProgress(this)
    }
}
