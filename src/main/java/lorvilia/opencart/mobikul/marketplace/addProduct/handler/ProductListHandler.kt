package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.local_shop.android.R
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.AddProduct
import lorvilia.opencart.mobikul.marketplace.addProduct.adapter.ProductListAdapter
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.addProduct.productDetail.ProductItem
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The actions of a product card: open it in the editor, open its options, delete it.
 */
class ProductListHandler(val mContext: Context, private val productList: ArrayList<ProductItem>,
                         private val adapter: ProductListAdapter) {

    /** Opens the product in the add/edit hub; ProductList reloads when the hub ends with RESULT_OK. */
    fun onProductClick(item: ProductItem?) {
        if (item == null) return
        OptionValidator.saveProductId(mContext, item.productId)
        (mContext as Activity).startActivityForResult(Intent(mContext, AddProduct::class.java), 101)
    }

    /** Opens the product's sections (its options among them) in the hub. */
    fun onAddOptionClick(item: ProductItem?) {
        onProductClick(item)
    }

    /** Deletes the product on the server, then drops its card. */
    fun onDeleteOptionClick(item: ProductItem?) {
        if (item == null) return
        val callback = object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                if (body == null || body.error == 1) {
                    LoadingHelper().showDialog(mContext, mContext.getString(R.string.Error), body?.message)
                    return
                }
                val index = productList.indexOf(item)
                if (index >= 0) {
                    productList.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
            }
        }
        LoadingHelper().showProgress(mContext)
        MarketplaceApi.deleteProduct(mContext, item.productId, ApiCallback(callback, mContext))
    }
}
