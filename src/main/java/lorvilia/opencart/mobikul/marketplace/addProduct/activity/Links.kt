/*
 * Shows the links step of the product form: it loads the stored product's current links, shows how
 * many categories, downloads, filters and related products are linked, and suggests manufacturers
 * as the user types. The four link sets live in the companion object, where other classes can
 * reach them, while this screen fills them from the response and setCount writes their sizes. A
 * category chooser fragment is pushed on the back stack into a second container. Back pops it, and
 * once the stack is empty showHome restores the main container and refreshes the counts. The Save
 * item is rebuilt each time the menu is prepared and shows only while the chooser container is
 * visible.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.support.v7.widget.Toolbar
import android.widget.TextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.local_shop.android.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.marketplace.addProduct.fragment.CategoriesFragment
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel.Category
import lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel.ProductDetailResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.model.manufactureFilterModel.ManufacturerItem
import lorvilia.opencart.mobikul.marketplace.addProduct.model.recuriveCategoryModel.RecurisveCategory
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler
import lorvilia.opencart.mobikul.marketplace.databinding.ProductFormBinding3 as ActivityLinksBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper

/**
 * Add Product -> Links Form
 */
class Links : BaseActivity() {

    /**
     * These fields are shared by every instance and are replaced with new empty sets in each
     * onCreate, so selections from an earlier screen are dropped.
     */
    companion object {

        var CATEGORY_SET: HashSet<String>? = null
        var FILTER_SET: HashSet<String>? = null
        var DOWNLOAD_SET: HashSet<String>? = null
        var RELATED_SET: HashSet<String>? = null
        /**
         * Sent to getProductDetail as the function name of the request.
         */
        val FUNCTION: String = "links"
    }

    private var PRODUCT_ID: String? = null
    /**
     * Stays null until onPrepareOptionsMenu has run, so every use goes through ?.
     */
    var mSaveMenu: Menu? = null
    private var mCategories: List<Category>? = null
    private var mTitle: TextView? = null
    private var mHandler: LinkHandler? = null
    private lateinit var mLinksBinding: ActivityLinksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the handler, toolbar and watcher are set up, because each
        // of them reads views from it.
        mLinksBinding = DataBindingUtil.setContentView(this, R.layout.activity_links)
        mHandler = LinkHandler(this, mLinksBinding)
        mLinksBinding.setViewModel(mHandler)
        setToolbar()
        // The request starts before the four sets are created below. The response handler adds
        // through ?., so a set that is still null at that moment would take no ids.
        makeApiCall()
        CATEGORY_SET = HashSet()
        FILTER_SET = HashSet()
        DOWNLOAD_SET = HashSet()
        RELATED_SET = HashSet()
        setManufacturerTextWatcher()
        // Run before any response arrives, this shows 0 for each count.
        setCount()
    }

    /**
     * Every item returns true, including items not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.save -> {
                // Save only closes the chooser, as Back does. No request is sent from here.
                onBackPressed()
            }
        }
        return true
    }

    /**
     * Each count is the set's size as text, e.g. a category set holding three ids shows "3".
     */
    fun setCount() {

        mLinksBinding.actionLayout.background = resources.getDrawable(R.drawable.background_addproudct)
        mLinksBinding.categoryCount.text = CATEGORY_SET?.size.toString()
        mLinksBinding.downloadCount.text = DOWNLOAD_SET?.size.toString()
        mLinksBinding.filterCount.text = FILTER_SET?.size.toString()
        mLinksBinding.relatedCount.text = RELATED_SET?.size.toString()

    }

    /**
     * Returns the shared set itself, so a caller's changes appear at the next setCount.
     */
    fun getCategorySet(): HashSet<String>? {
        return CATEGORY_SET
    }

    fun getFilterSet(): HashSet<String>? {
        return FILTER_SET
    }

    fun getRelatedSet(): HashSet<String>? {
        return RELATED_SET
    }

    private fun setToolbar() {
        // The toolbar and title sit inside the spacer include; the !! throws if that include is
        // absent.
        val toolbar = mLinksBinding.spacer!!.findViewById<Toolbar>(R.id.toolbar)
        mTitle = mLinksBinding.spacer!!.findViewById<TextView>(R.id.title)
        mTitle?.setText(R.string.links)
        setSupportActionBar(toolbar)
        var actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    private fun setManufacturerTextWatcher() {
        val manufacturerField = mLinksBinding.manufactureAuto

        val textWatcher = object : TextWatcher {
            // For example, "ab" sends nothing and "abc" sends a search. Each further edit sends
            // another search.
            override fun afterTextChanged(editable: Editable?) {
                // Search manufacturers once more than two characters are typed
                if (editable.toString().length > 2) {
                    getManufacture(editable.toString(), mLinksBinding.manufactureAuto)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }
        manufacturerField.addTextChangedListener(textWatcher)
    }

    private fun getManufacture(query: String, view: AutoCompleteTextView) {

        // A failed search is ignored, so the earlier suggestions stay.
        MarketplaceApi.searchManufacturers(this, query, object : Callback<List<ManufacturerItem>> {
            override fun onFailure(call: Call<List<ManufacturerItem>>?, t: Throwable?) {
            }

            override fun onResponse(call: Call<List<ManufacturerItem>>?, response: Response<List<ManufacturerItem>>?) {
                // A null response or body ends here, leaving the adapter as it was.
                val manufacturers = response?.body() ?: return
                val manufacturerArray = ArrayList<String>()
                for (i in manufacturers!!.indices) {
                    // A manufacturer with a null name throws here.
                    manufacturerArray.add(manufacturers[i].name!!)
                }
                // A new adapter is built for each response and replaces the previous suggestions.
                var adapter: ArrayAdapter<String> = ArrayAdapter(this@Links, android.R.layout.simple_dropdown_item_1line, manufacturerArray)
                adapter.setNotifyOnChange(true)
                view.setAdapter(adapter)
                adapter.notifyDataSetChanged()

                // The clicked position indexes the response list, and that manufacturer's id is
                // kept in the field's tag.
                view.setOnItemClickListener { parent, arg1, pos, id ->
                    view.tag = manufacturers[pos].id
                }
            }

        })
    }

    private fun makeApiCall() {
        val context = this@Links
        // With no product id stored, PRODUCT_ID keeps its previous value, which starts as null,
        // and that value is passed to the request.
        if (!("" == OptionValidator.getProductId(context))) {
            PRODUCT_ID = OptionValidator.getProductId(context)
        }

        val callback = object : Callback<ProductDetailResponse> {
            override fun onResponse(call: Call<ProductDetailResponse>?, response: Response<ProductDetailResponse>?) {

                // Dismissed before the status check, so the spinner closes on every reply.
                LoadingHelper.dismissProgress()
                val result = response?.body()
                // A status of 1 returns at once: no set is filled and the counts are not
                // refreshed.
                if (result?.status == 1) {
                    return
                }
                mCategories = result?.data?.product?.productCategories
                // This setText fires the manufacturer watcher, so a name longer than two
                // characters also starts a search.
                mLinksBinding.manufactureAuto.setText(result?.data?.product?.manufacturer)

                val categories = result?.data?.product?.categories

                if (categories != null && !categories.isEmpty()) {
                    for (category in categories) {
                        // The sets hold ids, as the category chooser and the save do. A null id
                        // throws here.
                        CATEGORY_SET?.add(category.id!!)
                    }
                }

                val downloads = result?.data?.product?.downloads
                if (downloads != null && !downloads.isEmpty()) {
                    for (download in downloads) {
                        // Download names are stored here rather than ids.
                        DOWNLOAD_SET?.add(download.name!!)
                    }
                }

                val filters = result?.data?.product?.filters

                if (filters != null && !filters.isEmpty()) {
                    for (filter in filters) {
                        FILTER_SET?.add(filter.id!!)
                    }
                }

                val relatedProducts = result?.data?.product?.relatedProducts

                if (relatedProducts != null && !relatedProducts.isEmpty()) {
                    for (related in relatedProducts) {
                        RELATED_SET?.add(related.id!!)
                    }
                }

                // Called once, after all four sets are filled, so the counts match the response.
                setCount()
            }

            override fun onFailure(call: Call<ProductDetailResponse>?, t: Throwable?) {
                // A failure only closes the spinner, and the counts keep their earlier values.
                LoadingHelper.dismissProgress()
            }
        }

        LoadingHelper().showProgress(context)
        MarketplaceApi.getProductDetail(context, FUNCTION, PRODUCT_ID, ApiCallback(callback, context))


    }

    fun chooseCategory1(categories: java.util.ArrayList<RecurisveCategory>) {

        // The fragment is added on top of the container and put on the back stack under its class
        // name, so Back removes it.
        var fragment = CategoriesFragment()
        fragment?.setCategories(categories!!)

        supportFragmentManager.beginTransaction()
                .add(R.id.categories_container, fragment!!, CategoriesFragment::class.java.simpleName).addToBackStack(CategoriesFragment::class.java.simpleName)
                .commit()

    }

    /**
     * Returns true without inflating; the items come from onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun getBinding(): ActivityLinksBinding {
        return mLinksBinding
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Cleared first so that repeated prepares do not stack duplicate Save items.
        menu?.clear()
        menuInflater.inflate(R.menu.save_product, menu)
        mSaveMenu = menu
        val categoriesContainer = getBinding().categoriesContainer

        if (categoriesContainer.visibility == View.VISIBLE)
            mSaveMenu?.findItem(R.id.save)?.isVisible = true
        else
            mSaveMenu?.findItem(R.id.save)?.isVisible = false

        return true
    }

    /**
     * Writes to the toolbar's own title view, not the action bar title.
     */
    fun setTitle(title: String) {
        mTitle?.setText(title)
    }

    override fun onBackPressed() {
        // Super pops the top back stack entry, or leaves the screen when the stack is empty. The
        // count is checked after that.
        super.onBackPressed();
        if (supportFragmentManager.backStackEntryCount == 0) {
            showHome()
        }
    }

    fun showHome() {
        // Acts only when the main container is hidden, so a repeated call changes nothing. The
        // counts are refreshed here so that changes made in the chooser show up.
        if (mLinksBinding.container.visibility != View.VISIBLE) {
            mLinksBinding.container.visibility = View.VISIBLE
            mLinksBinding.categoriesContainer.visibility = View.GONE
            mSaveMenu?.findItem(R.id.save)?.isVisible = false
            setTitle(getString(R.string.links))
            setCount()
        }
    }
}
