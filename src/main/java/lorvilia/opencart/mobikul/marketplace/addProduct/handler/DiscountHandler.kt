/*
 * Sends a product's discount rows to the marketplace API. prepareRequestArray turns each
 * ProductDiscount into a JSON object with snake_case keys. It leaves out quantity when
 * Discount.isQuantityHidden() is true. onClickSubmit uses the same flag to choose between
 * saveDiscount on discountUrl and updateDiscount on discountUpdateUrl, so one flag sets both the
 * endpoint and the row shape. The callback closes progress and either shows the server message or
 * finishes the activity.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.content.Context
import android.util.Log
import com.local_shop.android.R
import org.json.JSONArray
import org.json.JSONObject
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Discount
import lorvilia.opencart.mobikul.marketplace.addProduct.request.discount.ProductDiscount as DiscountReqModel
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * modelList may be null in the constructor, but onClickSubmit dereferences it with !!, so
 * submitting needs a non-null list.
 */
class DiscountHandler(private val context: Context, private val modelList: ArrayList<DiscountReqModel>?) {

    val mContext: Context
        get() = context


    private fun prepareRequestArray(): JSONArray {
        val jsonArray = JSONArray()
        // map is used only for its side effect of appending to jsonArray. Order is kept, so two
        // rows give a two-element array in list order, and a null list gives an empty array.
        modelList?.map {
            val value = JSONObject();
            value.put("customer_group_id", it.customerGroupId);
            // Each row with quantity shown gets six keys, and each row with quantity hidden gets
            // five.
            if (!Discount.isQuantityHidden()) {
                value.put("quantity", it.quantity);
            }
            value.put("priority", it.priority);
            value.put("price", it.price);
            value.put("date_start", it.dateStart);
            value.put("date_end", it.dateEnd);
            jsonArray.put(value)
        }
        println(" JSON DATA === " + jsonArray)
        return jsonArray
    }

    fun onClickSubmit() {
        val requestCallback: Callback<ApiResponse> = object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
            }

            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>?) {
                LoadingHelper.dismissProgress()
                // A response code of 1 is reported to the user as an error
                if (response != null && response.body() != null && response.body()!!.success == 1) {
                    LoadingHelper().showDialog(mContext, mContext.getString(R.string.Error), response.body()?.message)
                } else {
                    (mContext as android.app.Activity).finish()
                }
            }
        }

        // Throws NullPointerException on a null list before any progress dialog is shown.
        for (data in modelList!!.indices)
            Log.d("DiscountHandler", "--------->" + modelList[data].customerGroupId + "----------->" + modelList[data].dateStart)

        LoadingHelper().showProgress(context)
        // prepareRequestArray checks the same flag again inside each call. Save requests therefore
        // carry quantity and update requests never do.
        if (!Discount.isQuantityHidden()) {
            MarketplaceApi.saveDiscount(context,
                Discount.discountUrl,
                prepareRequestArray(),
                ApiCallback(requestCallback, context))
        } else {
            MarketplaceApi.updateDiscount(context,
                Discount.discountUpdateUrl,
                prepareRequestArray(),
                ApiCallback(requestCallback, context))
        }
    }
}
