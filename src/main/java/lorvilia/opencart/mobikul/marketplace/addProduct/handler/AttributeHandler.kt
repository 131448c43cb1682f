/*
 * Turns the attribute cards on the add-product form into a JSON array, posts it for the product id
 * held by Attribute, and then routes the user on. While a product is being added (per
 * AppPreferences), a reply without error 1 leads to the Option screen and error 1 shows a dialog.
 * When not adding, any reply closes the current activity, so mContext must then be an Activity.
 * With no cards, nothing is sent.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.local_shop.android.R
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Attribute
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Option
import lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeModel.Language
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductAttributeBinding as AddProductAttributeLayoutBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.LoadingHelper

class AttributeHandler(val mContext: Context, private val attributeCards: HashSet<AddProductAttributeLayoutBinding>?) {

    private fun getAttributeDescription(): JSONArray {
        var data = JSONArray()
        with(attributeCards) {
            // Only reached from onClickSubmit after its null check; iteration follows HashSet
            // order, so the array need not match the order the cards appear on screen.
            this!!.toTypedArray().forEach {
                var attributeObj = JSONObject()
                with(it) {
                    attributeObj.put("name", attributeName.text)
                    if (attributeName.tag != null)
                        attributeObj.put("attribute_id", attributeName.tag.toString())
                    var textArray = JSONObject()
                    // Each value view is preceded by its label view
                    with(attributeText) {
                        // Every neighbouring pair of children is read, the later one as text and
                        // the earlier as its name, and a pair is written only when the later view
                        // has a tag, keyed by that tag. With children [A, B, C] where only B has
                        // tag 1, j=1 stores {text: B, name: A} under "1" and j=2 is dropped; a
                        // repeated tag overwrites the earlier entry.
                        for (j in 1 until childCount) {
                            val text = JSONObject()
                            with(getChildAt(j)) {
                                // Every child of attributeText must be a TextView or this cast
                                // throws.
                                val languageDetailTextView = this as TextView
                                with(getChildAt(j - 1)) {
                                    val labelTextView = this as TextView
                                    text.put("text", languageDetailTextView.text.toString())
                                    text.put("name", labelTextView.text.toString())
                                    if (languageDetailTextView.tag != null)
                                        textArray.put(languageDetailTextView.tag.toString(), text)
                                }
                            }
                        }
                    }
                    attributeObj.put("product_attribute_description", textArray)
                }
                data.put(attributeObj)
            }
        }
        println("data in attribute ==== " + data)
        return data
    }

    fun onClickSubmit() {
        if(attributeCards!=null && attributeCards.size>0)
        {
            val callBack = object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>?, response: Response<ApiResponse>?) {
                    LoadingHelper.dismissProgress()
                    with(response?.body()) {
                        // While adding, the else branch is reached only with a non-null body whose
                        // error is 1, so the !! below does not meet null there; when not adding,
                        // every reply finishes the activity.
                        if ((response == null || this == null || this.error != 1) && AppPreferences.isAddingProduct(mContext)) {
                            val optionIntent = Intent(mContext, Option::class.java)
                            mContext.startActivity(optionIntent)
                        } else {
                            if(AppPreferences.isAddingProduct(mContext)) {
                                LoadingHelper().showDialog(mContext, mContext.getString(R.string.Error), response!!.body()!!.message)
                            } else {
                                (mContext as Activity).finish()
                            }
                        }
                    }
                }
                // On failure only the progress dialog closes; the user stays on this screen.
                override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                    LoadingHelper.dismissProgress()
                }

            }
            // The progress shown here is dismissed in both callbacks.
            LoadingHelper().showProgress(mContext)
            MarketplaceApi.addProductAttribute(mContext, Attribute.productId, getAttributeDescription(), ApiCallback(callBack,mContext))
        }
        else
        {
            // With no cards no request is made; the Option screen opens only while adding,
            // otherwise the click does nothing.
            if(AppPreferences.isAddingProduct(mContext)) {
                val optionIntent = Intent(mContext, Option::class.java)
                mContext.startActivity(optionIntent)
            }
        }
    }

    private var languages:List<Language>? = null

    fun setLanguageList(languages: List<Language>) {
        this.languages = languages
    }

}
