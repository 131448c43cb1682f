/*
 * Builds the product-option payload for the add-product screen and posts it to the marketplace
 * API. onClickContinue casts the host activity to Option and reads three binding sets from it:
 * checkbox-style, text and date/time. Each entry's id, type, name and required flag come from view
 * tags, and the user's values come from text fields. Each entry becomes one JSON object in a
 * single array. The array is sent with Option.productId under a progress indicator. A response
 * with error 1 shows the server message in a dialog; any other response closes the activity.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.app.Activity
import android.util.Log
import com.local_shop.android.R
import org.json.JSONArray
import org.json.JSONObject
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Option
import lorvilia.opencart.mobikul.marketplace.databinding.DatetimeOptionBinding as AddProductDatetimeOptionBinding
import lorvilia.opencart.mobikul.marketplace.databinding.OptionCheckboxBinding as AddProductOptionCheckboxLayoutBinding
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductTextOptionBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext is used for strings, dialogs and finish(), and onClickContinue requires it to be an
 * Option instance.
 */
class OptionHandler(val mContext: Activity) {

    /**
     * Checkbox entries come first, then text, then time, and each group follows HashSet iteration
     * order. Null or empty sets are skipped, so with no options an empty array is still sent.
     */
    private fun getProductOptionArray(option: Option): JSONArray {

        val jsonArray = JSONArray()

        if (option.checkboxSet != null && option.checkboxSet!!.size != 0)
            addProductOption(jsonArray, option.checkboxSet!!)
        if (option.textSet != null && option.textSet!!.size != 0)
            addTextOption(jsonArray, option.textSet!!)
        if (option.timeSet != null && option.timeSet!!.size != 0)
            addTimeOption(jsonArray, option.timeSet!!)

        println(" Array in option ==== $jsonArray")
        return jsonArray
    }

    private fun makeApiCall(jsonArray: JSONArray) {

        // Both callback paths dismiss the progress shown before the request. Only an explicit
        // error of 1 keeps the screen open.
        val responseHandler = object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>?, response: Response<ApiResponse>?) {
                LoadingHelper.dismissProgress()
                // An error flag of 1 keeps the screen open and shows the server's message
                if (response != null && response.body() != null && response.body()?.error == 1){
                    LoadingHelper().showDialog(
                        mContext, mContext.getString(R.string.Error), response.body()?.message)
                    return
                }

                // This is also reached when the response or its body is null, so those cases close
                // the screen like a success.
                mContext.finish()
            }

            // This handler only dismisses the progress indicator and leaves the screen open for a
            // retry.
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                LoadingHelper.dismissProgress()
            }
        }

        Log.d("OptionHandler", "-------->$jsonArray")
        // The progress is shown before the request starts so that the dismiss in either callback
        // always has something to close.
        LoadingHelper.getInstance().showProgress(mContext)
        MarketplaceApi.addProductOptions(mContext, Option.productId, jsonArray,
            ApiCallback(responseHandler, mContext))
    }

    /**
     * The root tag is cast to String, so each date/time binding is expected to carry its type
     * there. The option name comes from rootLayout's tag.
     */
    private fun addTimeOption(jsonArray: JSONArray, timeHashSet: HashSet<AddProductDatetimeOptionBinding>) {
        timeHashSet.forEach { binding ->

            val type    = binding.root.tag as String
            val required = binding.requiredSpinner.tag.toString()
            val optionId = binding.optionIdView.tag.toString()

            // For "datetime", the date and time field texts are joined with one space, for example
            // "yyyy-MM-dd" text plus "HH:mm" text. Any other type sends an empty option_value.
            val optionValue = when (type) {
                "date" -> binding.date.text.toString()
                "time" -> binding.time.text.toString()
                "datetime" -> {
                    val date = binding.date.text.toString()
                    val time = binding.time.text.toString()
                    "$date $time"
                }
                else -> ""
            }

            val jsonObject = JSONObject()
            jsonObject.put("option_id", optionId)
            jsonObject.put("type", type)
            jsonObject.put("name", binding.rootLayout.tag.toString())
            jsonObject.put("required", required)
            jsonObject.put("option_value", optionValue)
            jsonArray.put(jsonObject)
        }
    }

    /**
     * Unlike the other groups, the required flag here is read from typeSpinner's tag and the
     * option id from titleView's tag.
     */
    private fun addTextOption(jsonArray: JSONArray, textOptions: HashSet<AddProductTextOptionBinding>) {
        textOptions.forEach {
            val type     = it.root.tag.toString()
            val required  = it.typeSpinner.tag.toString()
            val optionValue = it.text.text.toString()
            val optionName = it.rootLayout.tag.toString()
            val optionId = it.titleView.tag.toString()

            val jsonObject = JSONObject()
            jsonObject.put("option_id", optionId)
            jsonObject.put("type", type)
            jsonObject.put("required", required)
            jsonObject.put("name", optionName)
            jsonObject.put("option_value", optionValue)
            jsonArray.put(jsonObject)
        }
    }

    /**
     * Every field except the typed quantity, price, points and weight is taken from a view tag.
     * The sign spinners' tags supply the prefixes sent next to each amount.
     */
    private fun addProductOption(jsonArray: JSONArray, productOptionHashSet: HashSet<AddProductOptionCheckboxLayoutBinding>) {
        productOptionHashSet.forEach {
            val type        = it.root.tag.toString()
            val optionId     = it.optionId.tag.toString()
            val required    = it.requiredSpinner.tag.toString()

            val quantity     = it.qty.text.toString()
            val substock     = it.substockSpinner.tag.toString()
            val priceSign    = it.priceSpinner.tag.toString()
            val price       = it.price.text.toString()
            val pointsSign   = it.pointSpinner.tag.toString()
            val points      = it.points.text.toString()
            val weightSign   = it.weightSpinner.tag.toString()
            val weight       = it.weight.text.toString()
            // An unset option spinner tag becomes an empty option_value_id instead of the text
            // "null".
            val optionValue   = if (it.optionSpinner.tag != null)
                it.optionSpinner.tag.toString()
            else
                ""
            val optionName    = it.mainLayout.tag.toString()

            val jsonObject = JSONObject()

            jsonObject.put("type", type)
            jsonObject.put("option_id", optionId  )
            jsonObject.put("name", optionName    )
            jsonObject.put("required", required    )

            // The array is attached before it is filled. JSONObject.put keeps the reference, so
            // the later puts still show up, and the array always holds exactly one value object.
            val jsonArr =  JSONArray()
            jsonObject.put("product_option_value", jsonArr)

            val innerJsonObject = JSONObject()
            jsonArr.put(innerJsonObject)

            innerJsonObject.put("option_value_id"   , optionValue  )
            innerJsonObject.put("quantity"          , quantity      )
            innerJsonObject.put("subtract"          , substock      )
            innerJsonObject.put("price_prefix"      , priceSign     )
            innerJsonObject.put("price"             , price         )
            innerJsonObject.put("points_prefix"     , pointsSign    )
            innerJsonObject.put("points"            , points        )
            innerJsonObject.put("weight_prefix"     , weightSign    )
            innerJsonObject.put("weight"            , weight        )

            jsonArray.put(jsonObject)
        }
    }

    /**
     * Entry point from the Continue action. It gathers all options and submits them in one
     * request.
     */
    fun onClickContinue() {
        makeApiCall(getProductOptionArray(mContext as Option))
    }

}
