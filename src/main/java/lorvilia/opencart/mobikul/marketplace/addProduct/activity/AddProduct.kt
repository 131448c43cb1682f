/*
 * Opens the product to add or edit before showing its form. openProduct sends the id that
 * OptionValidator holds (empty for a new product), stores the id the server answers with, and
 * records whether a product is being created. Only then does loadTabs fetch the sections, whose
 * list becomes the binding's FormState. The stored id is what the section screens read, and it is
 * cleared when the hub finishes.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.local_shop.android.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.AddProductHandler
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.addProduct.model.AddProductResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.model.form.FormState
import lorvilia.opencart.mobikul.marketplace.addProduct.model.productTabModel.ProductTabsResponse
import lorvilia.opencart.mobikul.marketplace.databinding.ProductFormBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The add / edit product hub: opens the product OptionValidator names on the server (or creates
 * one when none is named), keeps its id for the sections, and shows the sections the server allows.
 */
class AddProduct : BaseActivity() {

    private lateinit var mBinding: ProductFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_product)
        val toolbar = mBinding.divider.findViewById<Toolbar>(R.id.toolbar)
        mBinding.divider.findViewById<TextView>(R.id.title).setText(R.string.add_product)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The handler is bound before the network check, so the buttons are wired even when
        // nothing loads.
        mBinding.setHandler(AddProductHandler(this))
        // When offline, the product is never opened and no sections appear.
        if (!isNetworkAvailable) {
            showNoNetworkMessage(this)
            return
        }
        openProduct()
    }

    private fun showError(message: String?) {
        mBinding.titleText.text = message
        mBinding.titleText.visibility = View.VISIBLE
    }

    private fun openProduct() {
        val productId = OptionValidator.getProductId(this)
        val callback = object : Callback<AddProductResponse> {
            override fun onResponse(call: Call<AddProductResponse>, response: Response<AddProductResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                // An empty body or status 1 stops here. The server's message, or the generic
                // error, goes in titleText, and the sections are not loaded.
                if (body == null || body.status == 1) {
                    showError(body?.message ?: getString(R.string.Error))
                    return
                }
                // An empty incoming id means the server created the product, so the adding flag is
                // set to true; any other id marks an edit.
                AppPreferences.setAddingProduct(this@AddProduct, productId == "")
                // Replaces the held id with the server's. If the hub was opened with an empty id,
                // the new product's id is what Attribute reads from now on.
                OptionValidator.saveProductId(this@AddProduct, body.productId)
                loadTabs()
            }

            override fun onFailure(call: Call<AddProductResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
                showError(getString(R.string.Error))
            }
        }
        // Shown here and dismissed in either callback; loadTabs runs after it is gone and shows no
        // indicator of its own.
        LoadingHelper().showProgress(this)
        MarketplaceApi.addProduct(this, productId, ApiCallback(callback, this))
    }

    private fun loadTabs() {
        val callback = object : Callback<ProductTabsResponse> {
            override fun onResponse(call: Call<ProductTabsResponse>, response: Response<ProductTabsResponse>) {
                val body = response.body()
                if (body == null || body.status == 1) {
                    showError(body?.message ?: getString(R.string.Error))
                    return
                }
                // Binding the tabs is what makes the allowed sections appear.
                mBinding.setFormState(FormState(body.tabs))
            }

            override fun onFailure(call: Call<ProductTabsResponse>, t: Throwable) {
                showError(getString(R.string.Error))
            }
        }
        MarketplaceApi.getProductTabs(this, ApiCallback(callback, this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        // The product stays the one being edited only while the hub is open.
        if (isFinishing) {
            // Only a real finish clears the held id and the flag. A configuration change keeps
            // them, so the recreated hub reopens the same product instead of creating another.
            OptionValidator.saveProductId(this, "")
            AppPreferences.setAddingProduct(this, false)
        }
        super.onDestroy()
    }
}
