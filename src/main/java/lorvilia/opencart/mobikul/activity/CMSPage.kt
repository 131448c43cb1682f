/*
 * Displays an information page fetched from the server as HTML in a web view, with its title and
 * id taken from intent extras. onCreate first applies the language code from the shared home data
 * so that resources and layout direction match it. It then inflates the layout, sets the toolbar
 * and calls loadPage. loadPage shows a progress indicator and sends the request, and both the
 * response and failure callbacks dismiss the indicator before they use the result.
 */
package lorvilia.opencart.mobikul.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.AbstractWebViewBinding
import lorvilia.opencart.mobikul.model.cms.CmsPageResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper

class CMSPage : AppCompatActivity() {

    private fun loadPage(informationId: String?) {
        val callback = object : Callback<CmsPageResponse> {
            override fun onResponse(call: Call<CmsPageResponse>?, response: Response<CmsPageResponse>?) {
                LoadingHelper.dismissProgress()
                if (response?.body() != null && response.body()?.success != 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The content string is loaded with a UTF-8 HTML MIME type, and a null
                        // content field throws on the assertion.
                        binding.webView.loadData(response?.body()?.content!!, "text/html; charset=UTF-8", null)
                    } else {
                        binding.webView.loadData(response?.body()?.content!!, "text/html; charset=UTF-8", null)
                    }
                }
            }

            override fun onFailure(call: Call<CmsPageResponse>?, t: Throwable?) {
                LoadingHelper.dismissProgress()
                t?.printStackTrace()
            }
        }

        LoadingHelper().showProgress(this)
        // informationId is asserted non-null here, so a missing "id" extra throws before any
        // request is made.
        ApiClient.request(this, informationId!!, ApiCallback(callback, this))
    }

    private fun applyLocale(langCode: String?) {

        // A null code leaves the current locale and configuration untouched.
        langCode?:return
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // Updating the resources configuration changes which localized strings and layouts the
        // activity resolves from then on.
        resources.updateConfiguration(config, resources.displayMetrics)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val configuration = resources.configuration
            applicationContext.createConfigurationContext(configuration)
            createConfigurationContext(configuration)
        }
    }

    private lateinit var binding: AbstractWebViewBinding

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and layout inflation so that views are created under the
        // chosen locale.
        applyLocale(MainActivity.mHomeDataModel?.language?.code)
        super.onCreate(savedInstanceState)
        Log.d("kk", "-----:---------- language Code " + MainActivity.mHomeDataModel?.language?.code  )


        binding = DataBindingUtil.setContentView(this, R.layout.activity_cmspage)
        val toolbar = binding.toolbar!!.findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        (binding.toolbar?.findViewById<View>(R.id.title) as TextView).text = intent.getStringExtra("title")

        // The language code must be present or the assertion throws. Any code containing "ar"
        // makes the web view right-to-left, so "ar" gives RTL while "en" gives LTR.
        if(MainActivity.mHomeDataModel?.language?.code!!.contains("ar"))
            binding.webView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        else
            binding.webView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)

        loadPage(intent.getStringExtra("id"))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up button is handled as back, and the default handling still runs
        // afterwards.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
