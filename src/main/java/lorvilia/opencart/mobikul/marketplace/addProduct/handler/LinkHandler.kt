package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.app.AlertDialog
import android.view.View
import com.local_shop.android.R
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Links
import lorvilia.opencart.mobikul.marketplace.addProduct.model.chooseCategory.CategoryResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel.FilterResponse
import lorvilia.opencart.mobikul.marketplace.databinding.ProductFormBinding3 as ActivityLinksBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Links form's clicks: the manufacturer field, the filter and category choosers, and the save
 * of the product opened in the hub.
 */
class LinkHandler(private val mContext: Links, private val mBinding: ActivityLinksBinding) {

    private fun showError(message: String?) {
        LoadingHelper().showDialog(mContext, mContext.getString(R.string.Error), message)
    }

    /** A tap on the form around its fields: the keyboard and the manufacturer suggestions close. */
    fun onClickAction() {
        mBinding.manufactureAuto.dismissDropDown()
        mContext.hideSoftKeyboard(mBinding.manufactureAuto)
    }

    /** The manufacturer row: its search field takes the focus, with the suggestions found so far. */
    fun onClickManufacture() {
        mBinding.manufactureAuto.requestFocus()
        if (mBinding.manufactureAuto.adapter != null) {
            mBinding.manufactureAuto.showDropDown()
        }
    }

    /** The store's filters, those in the filter set ticked; OK keeps the ticks and shows the new counts. */
    fun onClickFilter() {
        val callback = object : Callback<FilterResponse> {
            override fun onResponse(call: Call<FilterResponse>, response: Response<FilterResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                if (body == null || body.status == 1) {
                    showError(body?.message)
                    return
                }
                val filters = body.filters ?: emptyList()
                val set = mContext.getFilterSet() ?: return
                val checked = BooleanArray(filters.size) { set.contains(filters[it].id) }
                AlertDialog.Builder(mContext)
                        .setTitle(R.string.links_filters)
                        .setMultiChoiceItems(filters.map { it.name }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            filters.forEachIndexed { i, filter -> if (checked[i]) set.add(filter.id!!) else set.remove(filter.id) }
                            mContext.setCount()
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
            }

            override fun onFailure(call: Call<FilterResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
            }
        }
        LoadingHelper().showProgress(mContext)
        MarketplaceApi.getFilters(mContext, "", ApiCallback(callback, mContext))
    }

    /** The store's categories in the chooser, over the form (its Save or Back returns to the form). */
    fun onClickCategory() {
        val callback = object : Callback<CategoryResponse> {
            override fun onResponse(call: Call<CategoryResponse>, response: Response<CategoryResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                if (body == null || body.status == 1) {
                    showError(body?.message)
                    return
                }
                mBinding.container.visibility = View.GONE
                mBinding.categoriesContainer.visibility = View.VISIBLE
                mContext.setTitle(mContext.getString(R.string.links_categories))
                mContext.invalidateOptionsMenu()
                mContext.chooseCategory1(body.categories ?: ArrayList())
            }

            override fun onFailure(call: Call<CategoryResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
            }
        }
        LoadingHelper().showProgress(mContext)
        MarketplaceApi.getCategories(mContext, ApiCallback(callback, mContext))
    }

    /** Saves the manufacturer (picked, with its id, or typed) and the chosen categories, filters and related products; done, the screen closes. */
    fun onClickSubmit() {
        val callback = object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                if (body == null || body.success == 1) {
                    showError(body?.message)
                } else {
                    mContext.finish()
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
            }
        }
        LoadingHelper().showProgress(mContext)
        MarketplaceApi.saveLinks(mContext, Links.FUNCTION, mBinding.manufactureAuto.text.toString(), mBinding.manufactureAuto.tag as String?,
                JSONArray(mContext.getCategorySet() ?: HashSet<String>()), JSONArray(mContext.getFilterSet() ?: HashSet<String>()),
                JSONArray(mContext.getRelatedSet() ?: HashSet<String>()), ApiCallback(callback, mContext))
    }
}
