/*
 * Shows a tabbed pager with one GeneralFragment per language, for editing a product's general
 * details. onCreate binds the layout, creates the shared companion fragment list, sets up the
 * toolbar, starts the fetch and passes that list to GeneralHandler. When the response has status
 * 0, setUpViewPager builds one fragment and title per language and attaches the matching
 * description to each fragment. The fragments also go into the shared list, so the list the
 * handler holds fills only after the response arrives; onDestroy sets it to null.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.activity

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.widget.TextView

import com.local_shop.android.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.marketplace.addProduct.adapter.GeneralPagerAdapter
import lorvilia.opencart.mobikul.marketplace.addProduct.fragment.GeneralFragment
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.GeneralHandler
import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel.GeneralResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel.Language
import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel.Languages
import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel.ProductDescription
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.databinding.PagerBinding as ActivityGeneralBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper

class General : BaseActivity() {
    var pager: ViewPager? = null
    private lateinit var mGeneralBinding: ActivityGeneralBinding
    private var PRODUCT_ID: String?=null
    companion object {
        /**
         * Shared by every instance: created in onCreate and nulled in onDestroy. While it is null,
         * the add in getFragmentList does nothing.
         */
        var fragmentList:ArrayList<GeneralFragment>?=null
        /**
         * Sent to fetchGeneral as its function argument.
         */
        val FUNCTION = "general"
    }

    /**
     * Titles follow language order, so tab i matches fragment i; a language with a null name
     * throws.
     */
    private fun getTitleList(languages:List<Language>): ArrayList<String> {
        val titles = ArrayList<String>()
        for( i in 0 until languages.size) {
            val title = languages[i].name
            titles.add(title!!)
        }
        return titles
    }
    /**
     * Each fragment gets its tab index as position and its languageId as id, and a null languageId
     * throws. The match below converts languageId with toInt, so a non-numeric id throws
     * NumberFormatException.
     */
    private fun getFragmentList(languages:List<Language>, productDescription: List<ProductDescription>?): ArrayList<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        for( i in 0 until languages.size){
            var fragment = GeneralFragment()
            fragment.position = i
            fragment.setId(languages[i].languageId!!)
            if (productDescription!=null){
                // attach the description whose id matches this tab's language
                for (description in productDescription)
                {
                    // If several descriptions match, the last one wins. With no match, the
                    // fragment's description is left unset.
                    if((description.id == languages[i].languageId?.toInt())) {
                        fragment.setProductDescription(description)
                        System.out.println(" break point ===== 3 ")
                    }
                }
            }

            fragmentList.add(fragment)
            // The same fragment also goes into the companion list that GeneralHandler holds.
            General.fragmentList?.add(fragment)
        }

        return fragmentList
    }

    private fun setUpViewPager(languages: Languages?, productDescription: List<ProductDescription>?) {
        System.out.println(" break point ===== 1")
        pager = mGeneralBinding.pager
        val tabLayout = mGeneralBinding.tabLayout
        // With no pager, no adapter is set, but the tab layout is still linked to it.
        if( pager!=null)  {
            // languageItems must be non-null here.
            val fragmentList = getFragmentList(languages?.languageItems!!, productDescription)
            val titles       = getTitleList(languages?.languageItems!!)
            pager?.adapter =  GeneralPagerAdapter(supportFragmentManager, fragmentList, titles)
        }
        tabLayout.setupWithViewPager(pager)
    }

    private fun makeApiCall() {
        // A product id is used only when it is non-empty; otherwise PRODUCT_ID keeps its earlier
        // value, which is null on first use.
        if(OptionValidator.getProductId(this) != ""){
            PRODUCT_ID = OptionValidator.getProductId(this)
        }

        val apiCallback = object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>?, response: Response<GeneralResponse>) {
                LoadingHelper.dismissProgress()
                // The body is force-unwrapped, so a null body throws; status 0 is the success
                // case.
                if (response.body()!!.status == 0) {

                    // generalData serves as the language list and the languages field serves as
                    // the descriptions.
                    val languages         =   response.body()?.responseData?.dataContainer?.generalData
                    val descriptions       =   response.body()?.responseData?.dataContainer?.languages
                     setUpViewPager(languages, descriptions)
                    // descriptions must be non-null; the first tab is selected only when there is
                    // at least one description.
                    if( descriptions?.size!!>0){
                        mGeneralBinding.tabLayout.getTabAt(0)?.select()
                    }
                }
                else {
                    LoadingHelper().showDialog(this@General, resources.getString(R.string.Error), response.body()!!.message )
                }
            }
            override fun onFailure(call: Call<GeneralResponse>?, t: Throwable?) {
                LoadingHelper.dismissProgress()
                t?.printStackTrace()
            }
        }

        // The progress shown here is dismissed in both onResponse and onFailure.
        LoadingHelper().showProgress(this)
        MarketplaceApi.fetchGeneral(this, FUNCTION, PRODUCT_ID, ApiCallback(apiCallback, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGeneralBinding = (DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_general)) as ActivityGeneralBinding
        fragmentList = ArrayList()
        setToolbar()
        makeApiCall()
        mGeneralBinding.setViewModel(GeneralHandler(this, fragmentList, mGeneralBinding))
    }

    private fun setToolbar() {
        val toolbar = mGeneralBinding.spacer!!.findViewById<Toolbar>(R.id.toolbar)
        mGeneralBinding.spacer!!.findViewById<TextView>(R.id.title).setText(R.string.general)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu) = true

    override fun onPrepareOptionsMenu(menu: Menu?) = true

    override fun onDestroy() {
        // Later callbacks that build fragments then no longer add to the shared list.
        fragmentList  =      null
        super.onDestroy()
    }
}
