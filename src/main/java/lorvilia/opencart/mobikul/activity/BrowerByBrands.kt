/*
 * Shows a two-column grid of brands passed in by the launching intent, under a toolbar titled for
 * brand browsing. onCreate reads the parcelable list, builds the adapter from it and attaches the
 * adapter to the recycler view. The other overrides only adjust back navigation and the options
 * menu.
 */
package lorvilia.opencart.mobikul.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.View
import android.widget.TextView
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.adapter.BrandsAdapter
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.databinding.AppBarRecyclerBinding

class BrowerByBrands : BaseActivity() {

    /**
     * Filled only from the "data" intent extra, and stays null if that extra is absent.
     */
    private var brands: ArrayList<CarousalAdapterModel>? = null
    private var adapter: BrandsAdapter? = null
    private var binding: AppBarRecyclerBinding? = null
    private var titleView : TextView? = null
    private var recyclerView: RecyclerView? = null

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the fade-out animation replaces the default exit transition.
        overridePendingTransition(R.anim.fadeout, R.anim.nothing)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_brower_by_brands)

        recyclerView = binding!!.recyclerView
        // The toolbar binding is an included layout, so the actual Toolbar view is looked up
        // inside it by id.
        val toolbar = binding!!.toolbar!!.findViewById<View>(R.id.toolbar) as Toolbar

        setToolbar(toolbar)
        setSupportActionBar(getToolbar())

        titleView = binding!!.toolbar!!.findViewById<View>(R.id.title) as TextView?
        title = getString(R.string.browse_by_brands)


        if (intent.hasExtra("data")) {
            brands = intent.getParcelableArrayListExtra("data")
        }
        titleView!!.text = resources.getString(R.string.browse_by_brands)

        // The non-null assertion means the activity throws during creation if the intent carried
        // no "data" extra.
        adapter = BrandsAdapter(this, brands!!)
        recyclerView!!.adapter = adapter
        recyclerView!!.layoutManager = GridLayoutManager(this, 2)

    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Hides the bell action on this screen, which assumes the inflated menu contains that
        // item.
        menu.findItem(R.id.action_bell).isVisible = false
        return super.onPrepareOptionsMenu(menu)

    }
}
