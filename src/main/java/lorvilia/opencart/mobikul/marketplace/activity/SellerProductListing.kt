/*
 * Shows a seller's products in a two-column grid, fetched page by page with optional sort, order
 * and category path filters, for the seller id in the intent extra "id". onCreate wires the sort
 * and filter buttons, sets the toolbar and calls makeApiCall, which closes open filter dialogs,
 * resets to page 1 and fetches. Its response stores the sort options, top-level categories and
 * totals, then setProductData builds a fresh adapter and scroll listener. Scrolling to the last
 * loaded item calls makeLazyCall to append the next page, with loading blocking overlapping
 * requests and page rolled back when a request fails. Filter dialogs stack per category level and
 * are tracked in set so one button closes them all.
 */
package lorvilia.opencart.mobikul.marketplace.activity

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.local_shop.android.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.marketplace.adapter.ProductCardAdapter
import lorvilia.opencart.mobikul.marketplace.model.ProductItem
import lorvilia.opencart.mobikul.marketplace.databinding.ProductListBinding
import lorvilia.opencart.mobikul.marketplace.databinding.CategoryFilterSingleBinding
import lorvilia.opencart.mobikul.marketplace.databinding.FilterCategoryDialogBinding
import lorvilia.opencart.mobikul.marketplace.model.sellerCategoryModel.FilterListResponse
import lorvilia.opencart.mobikul.marketplace.model.sellerProductModel.Category
import lorvilia.opencart.mobikul.marketplace.model.sellerProductModel.Product
import lorvilia.opencart.mobikul.marketplace.model.sellerProductModel.ProductListResponse
import lorvilia.opencart.mobikul.marketplace.model.sellerProductModel.Sort
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper.ProgressDialogHolder

class SellerProductListing : BaseActivity() {
    private lateinit var mBinding: ProductListBinding
    /**
     * Checkbox last ticked in any filter dialog, kept so a new tap can untick it and only one
     * category stays selected across dialog levels.
     */
    var prevCheckbox: CheckBox? = null
    /**
     * sort, order and path are sent with every product request and stay null until a sort option
     * or category is picked.
     */
    private var sort: String? = null
    private var order: String? = null
    private var path: String? = null
    /**
     * True while a next-page request is in flight, so repeated scroll events do not send
     * duplicates.
     */
    private var loading = false
    /**
     * Loaded count versus server total; e.g. total 25, limit 10: pages bring 10, 20, then 25, and
     * paging stops once 25 < 25 fails.
     */
    private var currentItems = 0
    private var totalItems = 0
    private var mAdapter: ProductCardAdapter? = null
    /**
     * sorts and prevCategories come from the product response; categories holds the latest
     * subcategory fetch.
     */
    private var sorts: ArrayList<Sort>? = null
    private var categories: ArrayList<Category>? = null
    private var prevCategories: ArrayList<Category>? = null
    /**
     * One-based page number sent to the server.
     */
    private var page = 1
    private var limit = 10
    /**
     * Every filter dialog is added here so cancel, apply or a reload can dismiss all stacked
     * levels at once.
     */
    val set = HashSet<Dialog>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_product_listing)
        mBinding.filterText.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.ic_filter), null, null, null)
        mBinding.sortText.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(this, R.drawable.ic_sort), null, null, null)
        mBinding.sortText.setOnClickListener {
            // The button does nothing until a response has supplied options.
            if(sorts?.isNotEmpty() == true){
                showSortDialog()
            }
        }
        mBinding.filterText.setOnClickListener {
            if(prevCategories?.isNotEmpty() == true){
                showFilterDialog(prevCategories)
            }
        }
        setToolbar()
        makeApiCall()
    }


    /**
     * Fetches the children of the given category path and opens them in a new dialog above the
     * current one; a status of 1 or a failure opens nothing.
     */
    private fun makeCategoryApiCall(path: String?) {
        val callback = object : Callback<FilterListResponse> {
            override fun onResponse(call: Call<FilterListResponse>?, response: Response<FilterListResponse>?) {
                val reponse = response?.body()
                if(reponse?.status() ==1){
                    return
                }
                categories = reponse?.categories()
                showFilterDialog(categories)
            }
            override fun onFailure(call: Call<FilterListResponse>?, t: Throwable?) {

            }
        }
        // path!! throws if the tapped category had no path.
        MarketplaceApi.fetchFilters(this,path!!,intent.getStringExtra("id"), callback)
    }
    /**
     * Builds a full-screen dialog with one row per category: tapping the checkbox selects its
     * path, tapping the arrow drills into its children.
     */
    private fun showFilterDialog(lists: ArrayList<Category>?){
        val dialog = Dialog(this)
        set.add(dialog)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = FilterCategoryDialogBinding.inflate(LayoutInflater.from(this))
        dialogBinding.categoryContainer.addView(layout)
        dialog.setContentView(dialogBinding.root)
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Cancel drops the selection without reloading, so only a later sort or apply fetches
        // without the category.
        dialogBinding.cancel.setOnClickListener {
            prevCheckbox = null
            path = null
            set.forEach {
                it.dismiss()
            }
        }
        // Reloads from page 1 with whatever path is now selected.
        dialogBinding.apply.setOnClickListener {
            set.forEach {
                it.dismiss()
            }
            makeApiCall()
        }
        lists?.forEach { item ->
            val addDialog = CategoryFilterSingleBinding.inflate(LayoutInflater.from(this))
            // hasChildren()!! throws if the flag is missing; INVISIBLE keeps the arrow's space so
            // rows stay aligned.
            if(!item.hasChildren()!!){
                addDialog.arrow.visibility = View.INVISIBLE
            }
            // Re-ticks the row matching the current selection when a dialog level is rebuilt.
            if(prevCheckbox!=null && path!=null && path == item.path()){
                addDialog.title.isChecked = true
            }
            addDialog.title.text = item.name()
            // The previous checkbox may sit in another dialog level; unticking it keeps the
            // single-selection rule.
            addDialog.title.setOnClickListener {
                prevCheckbox?.isChecked = false
                prevCheckbox = addDialog.title
                addDialog.title.isChecked = true
                path = item.path()
            }
            addDialog.arrow.setOnClickListener {
                makeCategoryApiCall(item.path())
            }
            layout.addView(addDialog.root)
        }
        dialog.show()
    }
    /**
     * Lists each sort option as a centred row; choosing one stores its value and order and reloads
     * from page 1. This dialog is not in set and dismisses itself.
     */
    private fun showSortDialog(){
        val dialog = Dialog(this)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        sorts?.forEach { item ->
            val textView = TextView(this).apply {
                text = item.title()
                textSize = 16f
                setTextColor(ContextCompat.getColor(this@SellerProductListing, R.color.text_color))
                textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                setPadding(10,10,10,15)
                setOnClickListener {
                    dialog.dismiss()
                    sort = item.value()
                    order = item.order()
                    makeApiCall()
                }
            }
            val divider = View(this).apply {
                // Divider one pixel high, full width, below each option.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1
                )
                setBackgroundColor(ContextCompat.getColor(this@SellerProductListing, R.color.light_gray_color1))
            }
            layout.addView(textView)
            layout.addView(divider)
        }
        dialog.show()
    }


    /**
     * The toolbar is an included layout, so its Toolbar and title are looked up by id inside it.
     */
    private fun setToolbar() {
        val included8 = mBinding.toolbar!!
        setSupportActionBar(included8.findViewById<View>(R.id.toolbar) as Toolbar)
        (included8.findViewById<View>(R.id.title) as TextView).text = getString(R.string.latest_product_label)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    /**
     * Maps server products to ProductItem; rating, hasOption and reviewCount use !!, so a product
     * missing any of them throws.
     */
    private fun setProductData(products: ArrayList<Product>){
        val list = ArrayList(products.map { product ->
            ProductItem(
                product.productId(),
                product.name(),
                product.thumb(),
                product.price(),
                product.rating()!!,
                product.hasOption()!!,
                product.reviewCount()!!,
                product.special()
            )
        })

        // A new adapter replaces the old list, so filtered or sorted results start from scratch.
        mAdapter = ProductCardAdapter(this, list)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                // Fires when the last loaded item is visible, more remain on the server and no
                // request is pending.
                if ((layoutManager.findLastVisibleItemPosition() == currentItems -1) && currentItems < totalItems && !loading) {
                    loading = true
                    // page advances before the request; makeLazyCall undoes this when the page is
                    // not received.
                    page+=1
                    makeLazyCall()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }


    /**
     * Loads the first page for the current sort, order and path and rebuilds the list from it.
     */
    private fun makeApiCall() {
        val callback = object : Callback<ProductListResponse> {
            override fun onResponse(call: Call<ProductListResponse>?, response: Response<ProductListResponse>?){
                ProgressDialogHolder.hide()
                val response = response?.body()
                // A status of 1 leaves the current list and totals unchanged.
                if(response?.status() == 1){
                    return
                }
                sorts = response?.sorts()
                prevCategories = response?.categories()
                // total() and products() use !!, so a missing body or field throws here.
                totalItems = response!!.total()!!
                currentItems = response.products()!!.size
                setProductData(response.products()!!)
            }
            override fun onFailure(call: Call<ProductListResponse>?, t: Throwable?) {
                ProgressDialogHolder.hide()
            }
        }
        // Closes any open filter dialogs before the reload.
        if(set.size!=0){
            set.forEach {
                it.dismiss()
            }
        }
        // A fresh listing replaces the adapter, so it starts from the first page
        page = 1
        ProgressDialogHolder.get().show(this)
        MarketplaceApi.fetchProducts(
            this,sort,order,page.toString(),limit.toString(),path,intent.getStringExtra("id"), ApiCallback(callback, this)
        )
    }

    /**
     * Fetches the page already advanced by the scroll listener and appends it to the existing
     * adapter.
     */
    private fun makeLazyCall() {
        val callback = object : Callback<ProductListResponse> {
            override fun onResponse(call: Call<ProductListResponse>?, response: Response<ProductListResponse>?){
                ProgressDialogHolder.hide()
                // Cleared first so the next scroll can request again, whatever the outcome.
                loading = false
                val response = response?.body()
                if(response?.status() == 1){
                    // Rolling back lets the same page be requested on the next scroll.
                    page -= 1
                    return
                }
                // The count grows by what arrived, e.g. 10 + 10 = 20, which the scroll listener
                // compares against totalItems.
                currentItems += response!!.products()!!.size
                val list = ArrayList(response.products()!!.map { product ->
                    ProductItem(
                        product.productId(),
                        product.name(),
                        product.thumb(),
                        product.price(),
                        product.rating()!!,
                        product.hasOption()!!,
                        product.reviewCount()!!,
                        product.special()
                    )
                })
                mAdapter?.addItems(list)
            }
            override fun onFailure(call: Call<ProductListResponse>?, t: Throwable?) {
                ProgressDialogHolder.hide()
                loading = false
                // Failure also rolls the page back so the lost page is retried.
                page -= 1
            }
        }
        ProgressDialogHolder.get().show(this)
        MarketplaceApi.fetchProducts(
            this,sort,order,page.toString(),limit.toString(),path,intent.getStringExtra("id"), ApiCallback(callback, this)
        )
    }
}
