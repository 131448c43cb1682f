/*
 * Collects the per-language general product fields from every GeneralFragment, checks that each
 * one has a product name and a meta title, and sends them to the marketplace add-product API.
 * onClickSaveContinue first builds a JSON array with one object per fragment through
 * prepareRequest, then runs validation. Only if validation passes does it show the progress dialog
 * and post the array. When a check fails, validation casts mContext to General and moves its pager
 * to the fragment that failed. Both callbacks hide the progress dialog.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.local_shop.android.R
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.General
import lorvilia.opencart.mobikul.marketplace.addProduct.fragment.GeneralFragment
import lorvilia.opencart.mobikul.marketplace.databinding.PagerBinding as ActivityGeneralBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper

class GeneralHandler(val mContext: Context, val fragmentList: ArrayList<GeneralFragment>?, var mGeneralBinding: ActivityGeneralBinding) {


    /**
     * Appends one object to the given array for each fragment, in list order; a null list leaves
     * the array empty.
     */
    private fun prepareRequest(array: JSONArray,fragmentList: ArrayList<GeneralFragment>?) {
        if (fragmentList != null) {
            fragmentList.forEach {


                val obj = JSONObject()
                obj.put("name", it.binding.formData?.name)
                obj.put("description", it.binding.formData?.description)
                obj.put("meta_title", it.binding.formData?.metaTitle)
                obj.put("meta_description", it.binding.formData?.metaDescription)
                obj.put("meta_keyword", it.binding.formData?.metaKeyword)
                obj.put("tag", it.binding.formData?.tag)
                obj.put("language_id", it.binding.formData?.languageId)

                array.put(obj)
            }
        }
    }

    /**
     * Stops at the first fragment with a missing field and returns false. The return inside run is
     * non-local, so it leaves validation itself and no later fragment is checked. The product name
     * is read from the edit text, while the meta title is read from the bound form data.
     */
    private fun validation(): Boolean {
        fragmentList?.let {
            it.forEach {
                if (TextUtils.isEmpty(it.binding.productEdt.text)) {
                    (mContext as General).pager?.currentItem = it.position
                    it.binding.productEdt.run {
                        requestFocus()
                        setError(mContext.getString(R.string.product_name_req))
                        // Shakes the label sideways by up to 25 pixels, damping through 15 and 6
                        // back to 0 over 1400 ms.
                        ObjectAnimator.ofFloat(it.binding.productNameLabel, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(1400).start()
                        return false
                    }
                }
                if (TextUtils.isEmpty(it.binding.formData?.metaTitle)) {
                    (mContext as General)?.pager?.currentItem = it.position
                    it.binding.metaTitleEdt.run {
                        requestFocus()
                        setError(mContext?.getString(R.string.meta_tag_title_req))
                        ObjectAnimator.ofFloat(it.binding.metaTitleEdt, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(1400).start()
                        return false
                    }
                }
            }
        }
        return true
    }

    fun onClickSaveContinue() {
        val array = JSONArray()
        // The array is filled before validation runs, so it is built even when no request is sent.
        prepareRequest(array,fragmentList)
        val mCallback = object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                t?.printStackTrace()
                LoadingHelper.ProgressDialogHolder.hide()
            }

            override fun onResponse(call: Call<ApiResponse>?, response: Response<ApiResponse>?) {
                // A null response, or any success value other than 1, takes the else branch.
                if (response != null && response.body()?.success == 1){
                Toast.makeText(mContext, response.body()?.message, Toast.LENGTH_LONG).show()
                } else{
                    (mContext as General).finish()
                }
                LoadingHelper.ProgressDialogHolder.hide()
            }
        }
        // The progress dialog is shown only when a request is actually made, and each callback
        // hides it again.
        if (validation()){
            LoadingHelper.ProgressDialogHolder.getInstance().show(mContext)
            MarketplaceApi.addProduct(mContext, General.FUNCTION, array, ApiCallback(mCallback, mContext))
        }
    }
}
