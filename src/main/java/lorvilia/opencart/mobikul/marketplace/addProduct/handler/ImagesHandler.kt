/*
 * Turns the product image rows held in Images.IMAGES_SET into a JSON array of image and sort_order
 * pairs and submits it to the marketplace add-product-images API. onClickSubmit shows a progress
 * indicator, serializes the set, and hides the indicator in either callback. Each row's image
 * value comes from tags stored on its views rather than from what is displayed.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.app.Activity
import android.content.Context
import com.local_shop.android.R
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashSet
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Images
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductImagesBinding as AddProductImagesLayoutBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper

class ImagesHandler(val mContext: Context) {

    /**
     * Output order follows HashSet iteration, which is unspecified, so only sort_order orders the
     * images. A null image tag becomes an empty string.
     */
    private fun getProductImageArray(productSet: HashSet<AddProductImagesLayoutBinding>): JSONArray {
        val option = JSONArray()
        productSet.forEach {
            val obj = JSONObject()
            var image = it.image.tag ?: ""
            // Glide keeps its request in the image view's tag; use the sort order field's tag instead
            if (image.toString().contains("com.bumptech.glide.request")){
                image = it.sortOrder.tag.toString()
            }
            obj.put("image", image)
            obj.put("sort_order", it.sortOrder.text.toString())
            option.put(obj)
        }
        return option
    }

    fun onClickSubmit() {
        val mCallback = object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                LoadingHelper.ProgressDialogHolder.hide()
            }

            override fun onResponse(call: Call<ApiResponse>?, response: Response<ApiResponse>?) {
                LoadingHelper.ProgressDialogHolder.hide()
                // A null response, or any success value other than 1, takes the else branch.
                if (response != null && response.body()?.success == 1) {
                    LoadingHelper().showDialog(mContext, mContext.getString(R.string.Error), response.body()!!.message)
                } else{
                    (mContext as Activity).finish()
                }
            }
        }
        LoadingHelper().showProgress(mContext)
        // IMAGES_SET is asserted non-null, so calling this before the set is assigned throws after
        // the progress indicator is already showing.
        MarketplaceApi.addProductImages(mContext, Images.FUNCTION, getProductImageArray(Images.IMAGES_SET!!), ApiCallback(mCallback, mContext))
    }
}
