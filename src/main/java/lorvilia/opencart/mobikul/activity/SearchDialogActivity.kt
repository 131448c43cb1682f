/*
 * Runs a product search screen. onCreate wires the views, lists saved recent searches and runs
 * search when the keyboard's search or enter action fires. search stores non-blank queries through
 * the recent-search DAO, shows the progress bar and calls ApiClient.searchProducts. The callback
 * refills the shared results list that ResultAdapter reads, or shows a text through showMessage.
 * Tapping a recent search fills the field and runs the same search.
 */
package lorvilia.opencart.mobikul.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.RecentSearchBinding
import lorvilia.opencart.mobikul.handlers.ProductClickHandler
import lorvilia.opencart.mobikul.model.category.SearchResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.roomdatabase.AppDataBase
import lorvilia.opencart.mobikul.roomdatabase.RecentSearch
import lorvilia.opencart.mobikul.viewmodel.ProductViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Product search (the home menu's search item): the query typed in the toolbar is sent to the
 * store, and the matching products are listed; a result opens its product page.
 */
class SearchDialogActivity : AppCompatActivity() {

    /**
     * Shared by the network callback, which clears and refills it, and ResultAdapter, which reads
     * it. The adapter is notified after each refill.
     */
    private val results = ArrayList<ProductViewModel>()
    private lateinit var queryInput: EditText
    private lateinit var messageView: TextView
    private lateinit var progress: ProgressBar
    private lateinit var list: RecyclerView
    private lateinit var recentSearches: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_dialog)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        queryInput = findViewById(R.id.editText)
        messageView = findViewById(R.id.error_tv)
        progress = findViewById(R.id.progress)
        list = findViewById(R.id.recyclerview)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ResultAdapter(ProductClickHandler(this))
        recentSearches = findViewById(R.id.recent_searches)
        showRecentSearches()
        queryInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                search(queryInput.text.toString())
                true
            } else {
                false
            }
        }
    }

    /** The searches kept in AppDataBase, newest first; a tap searches again. */
    private fun showRecentSearches() {
        // Read synchronously on each call, in the order the DAO returns.
        val searches = AppDataBase.getAppDataBaseInstance(this).getRecentSearchDao().getRecentSearches()
        // Clears earlier rows so a second call does not add the list twice.
        recentSearches.removeAllViews()
        recentSearches.visibility = if (searches.isEmpty()) View.GONE else View.VISIBLE
        // Returns before the heading is added, so an empty store never leaves a heading with no
        // rows.
        if (searches.isEmpty()) return
        val heading = TextView(this)
        heading.setText(R.string.product_recent_searches)
        recentSearches.addView(heading)
        for (recent in searches) {
            val row = TextView(this)
            row.text = recent.searchText
            // setPadding takes raw pixels, so this is 16 px above and below, not dp.
            row.setPadding(0, 16, 0, 16)
            row.setOnClickListener {
                // Fills the field first so it shows the query being run.
                queryInput.setText(recent.searchText)
                search(recent.searchText)
            }
            recentSearches.addView(row)
        }
    }

    private fun search(query: String) {
        // A blank query is not saved but is still sent. The saved text is trimmed, so "  shoes "
        // is stored as "shoes".
        if (query.isNotBlank()) {
            val recent = RecentSearch()
            recent.searchText = query.trim()
            AppDataBase.getAppDataBaseInstance(this).getRecentSearchDao().insertSearch(recent)
        }
        // Hides the recent list and any earlier message while the request is pending.
        recentSearches.visibility = View.GONE
        progress.visibility = View.VISIBLE
        messageView.visibility = View.GONE
        ApiClient.searchProducts(this, query.trim(), ApiCallback(object : Callback<SearchResponse> {
            override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                progress.visibility = View.GONE
                val body = response.body()
                // Cleared before the branches, so an error response leaves an empty list rather
                // than the last search's products.
                results.clear()
                // A missing body or error == 1 counts as failure. The message is the body's, or
                // else the HTTP status message.
                if (body == null || body.error == 1) {
                    showMessage(body?.message ?: response.message())
                } else {
                    body.products?.let { results.addAll(it) }
                    // A successful response with no products, or a null product list, shows the
                    // no-results text.
                    if (results.isEmpty()) showMessage(getString(R.string.catalog_no_results))
                }
                list.adapter?.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                progress.visibility = View.GONE
                // results is not cleared here, so rows from an earlier search stay under the
                // message. A throwable with no message shows an empty text.
                showMessage(t.message ?: "")
            }
        }, this))
    }

    private fun showMessage(message: String) {
        messageView.text = message
        messageView.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An inner class, so it reads the activity's results directly. One ProductClickHandler serves
     * every row.
     */
    private inner class ResultAdapter(private val handler: ProductClickHandler) : RecyclerView.Adapter<ResultAdapter.Holder>() {

        inner class Holder(val binding: RecentSearchBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.recent_search_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * executePendingBindings applies the new item now, so a recycled row does not show its
             * old product for a frame.
             */
            holder.binding.setViewModel(results[position])
            holder.binding.setHandler(handler)
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = results.size
    }
}
