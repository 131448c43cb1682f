package lorvilia.opencart.mobikul.marketplace.networkManager

import android.content.Context
import lorvilia.opencart.mobikul.marketplace.model.sellerCategoryModel.FilterListResponse
import lorvilia.opencart.mobikul.marketplace.model.sellerProductModel.ProductListResponse
import lorvilia.opencart.mobikul.model.mPSellerListModel.SellerListResponse
import lorvilia.opencart.mobikul.model.mpSellerLatestProductModel.SellerLatestProductResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import retrofit2.Callback

/**
 * The marketplace's calls over NetworkInterface, with the session's wk_token; answers come on the
 * main thread through the given callback.
 */
object MarketplaceApi {

    private fun api(context: Context): NetworkInterface = ApiClient.create(context, NetworkInterface::class.java)

    /** One page of a seller's products, sorted and filtered by a category path when given. */
    fun fetchProducts(context: Context, sort: String?, order: String?, page: String, limit: String, path: String?,
                      id: String?, callback: Callback<ProductListResponse>) {
        val width = context.resources.displayMetrics.widthPixels.toString()
        api(context).getSellerProduct(width, ApiClient.getToken(context), sort, order, page, limit, path, id).enqueue(callback)
    }

    /** The subcategories of a category path among a seller's products. */
    fun fetchFilters(context: Context, path: String, id: String?, callback: Callback<FilterListResponse>) {
        api(context).getSellerProductCategory(ApiClient.getToken(context), path, id).enqueue(callback)
    }

    /** One page of the marketplace's sellers. */
    fun fetchSellers(context: Context, page: Int, limit: Int, callback: Callback<SellerListResponse>) {
        api(context).getSellerList(ApiClient.getToken(context), page.toString(), limit.toString()).enqueue(callback)
    }

    /** One page of the marketplace's latest products. */
    fun fetchLatestProducts(context: Context, page: Int, limit: Int, callback: Callback<SellerLatestProductResponse>) {
        api(context).getSellerLatestProduct(ApiClient.getToken(context), page.toString(), limit.toString()).enqueue(callback)
    }
}
