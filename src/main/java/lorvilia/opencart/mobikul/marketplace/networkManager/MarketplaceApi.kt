package lorvilia.opencart.mobikul.marketplace.networkManager

import android.content.Context
import lorvilia.opencart.mobikul.marketplace.model.sellerCategoryModel.FilterListResponse
import lorvilia.opencart.mobikul.marketplace.model.sellerProductModel.ProductListResponse
import lorvilia.opencart.mobikul.model.mPSellerListModel.SellerListResponse
import lorvilia.opencart.mobikul.model.mpSellerLatestProductModel.SellerLatestProductResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.ProductDataResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.model.AddProductResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.model.productTabModel.ProductTabsResponse
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel.GeneralResponse
import org.json.JSONArray
import lorvilia.opencart.mobikul.marketplace.addProduct.model.imagesModel.ProductImagesResponse
import lorvilia.opencart.mobikul.model.fileUpload.FileUploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import lorvilia.opencart.mobikul.marketplace.addProduct.request.discount.ProductDiscountResponse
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

    // seller products: unowned bindings
    // seller products: options

    /** The product's attributes with the store's languages and attributes (function "attribute"). */
    fun fetchAttributes(context: Context, function: String, productId: String?,
                        callback: Callback<lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeModel.ProductAttributeResponse>) {
        api(context).addProductAttribute(ApiClient.getToken(context), function, productId).enqueue(callback)
    }

    /** Saves the attributes of the product opened in the hub. */
    fun addProductAttribute(context: Context, function: String, attributes: JSONArray, callback: Callback<ApiResponse>) {
        api(context).setProductAttributeData(ApiClient.getToken(context), function, "1", attributes).enqueue(callback)
    }

    /** The product's options with the options the store offers (function "option"). */
    fun fetchOptions(context: Context, function: String, productId: String?,
                     callback: Callback<lorvilia.opencart.mobikul.marketplace.addProduct.request.option.ProductOptionResponse>) {
        api(context).addProductOption(ApiClient.getToken(context), function, productId).enqueue(callback)
    }

    /** Saves the options of the product opened in the hub. */
    fun addProductOptions(context: Context, function: String, options: JSONArray, callback: Callback<ApiResponse>) {
        api(context).setOptionData(ApiClient.getToken(context), function, "1", options).enqueue(callback)
    }

    // seller products: links
    /** The product's links section (function "links"): its categories, downloads, filters and related products. */
    fun getProductDetail(context: Context, function: String, productId: String?,
                         callback: Callback<lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel.ProductDetailResponse>) {
        api(context).addProduct(ApiClient.getToken(context), function, productId).enqueue(callback)
    }

    /** The manufacturers whose name holds the text typed. */
    fun searchManufacturers(context: Context, name: String,
                            callback: Callback<List<lorvilia.opencart.mobikul.marketplace.addProduct.model.manufactureFilterModel.ManufacturerItem>>) {
        api(context).manufactureFilter(name).enqueue(callback)
    }

    /** The categories a product can be put in. */
    fun getCategories(context: Context, callback: Callback<lorvilia.opencart.mobikul.marketplace.addProduct.model.chooseCategory.CategoryResponse>) {
        api(context).categoryFilter(null).enqueue(callback)
    }

    /** The filters whose name holds name ("" for all). */
    fun getFilters(context: Context, name: String, callback: Callback<lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel.FilterResponse>) {
        api(context).filterName(name).enqueue(callback)
    }

    /** Saves the links of the product opened in the hub: manufacturer and the ids of its categories, filters and related products. */
    fun saveLinks(context: Context, function: String, manufacturer: String, manufacturerId: String?, categories: JSONArray,
                  filters: JSONArray, related: JSONArray, callback: Callback<ApiResponse>) {
        api(context).setLinkData(ApiClient.getToken(context), function, "1", manufacturer, manufacturerId, categories, filters, related)
                .enqueue(callback)
    }

    // seller products

    /** One page of the signed-in seller's own products. */
    fun getProductList(context: Context, page: Int, limit: Int, callback: Callback<lorvilia.opencart.mobikul.marketplace.addProduct.model.productListModel.ProductListResponse>) {
        val width = context.resources.displayMetrics.widthPixels.toString()
        api(context).productlist(page, limit, width, ApiClient.getToken(context)).enqueue(callback)
    }

    /** Deletes one of the seller's products. */
    fun deleteProduct(context: Context, productId: String?, callback: Callback<ApiResponse>) {
        api(context).deleteProduct(ApiClient.getToken(context), productId).enqueue(callback)
    }

    /** Opens the product for editing, or creates a new one when productId is empty. */
    fun addProduct(context: Context, productId: String?, callback: Callback<AddProductResponse>) {
        api(context).addProduct(productId, ApiClient.getToken(context)).enqueue(callback)
    }

    /** The sections of the product editor the seller may use. */
    fun getProductTabs(context: Context, callback: Callback<ProductTabsResponse>) {
        api(context).getAddProudctTAB(ApiClient.getToken(context)).enqueue(callback)
    }

    /** The product's descriptions per language (function "general"). */
    fun fetchGeneral(context: Context, function: String, productId: String?, callback: Callback<GeneralResponse>) {
        api(context).addProductGeneral(ApiClient.getToken(context), function, productId).enqueue(callback)
    }

    /** Saves the descriptions of the product opened in the hub. */
    fun addProduct(context: Context, function: String, descriptions: JSONArray, callback: Callback<ApiResponse>) {
        api(context).setProductGeneralData(ApiClient.getToken(context), function, descriptions).enqueue(callback)
    }

    /** The product's data tab with its tax, stock, length and weight classes (function "data"). */
    fun fetchData(context: Context, function: String, productId: String?, callback: Callback<ProductDataResponse>) {
        api(context).addProductData(ApiClient.getToken(context), function, productId).enqueue(callback)
    }

    /** Saves the data tab of the product opened in the hub. */
    fun addProduct(context: Context, function: String, model: String, sku: String, upc: String, ean: String, jan: String, isbn: String,
                   mpn: String, location: String, prevPrice: String, price: String, taxClassId: String, quantity: String, minimum: String,
                   subtract: String, stockStatusId: String, shipping: String, keyword: String, image: String, dateAvailable: String,
                   length: String, width: String, height: String, lengthClassId: String, weight: String, weightClassId: String,
                   sortOrder: String, status: Int, callback: Callback<ApiResponse>) {
        api(context).setProductDataTab(ApiClient.getToken(context), function, model, sku, upc, ean, jan, isbn, mpn, location, prevPrice,
            price, taxClassId, quantity, minimum, subtract, stockStatusId, shipping, keyword, image, dateAvailable, length, width, height,
            lengthClassId, weight, weightClassId, sortOrder, status).enqueue(callback)
    }

    /** The product's images (function "images"). */
    fun fetchProductImages(context: Context, function: String, productId: String?, callback: Callback<ProductImagesResponse>) {
        api(context).getImages(ApiClient.getToken(context), function, productId).enqueue(callback)
    }

    /** Saves the image list of the product opened in the hub. */
    fun addProductImages(context: Context, function: String, images: JSONArray, callback: Callback<ApiResponse>) {
        api(context).setImages(ApiClient.getToken(context), function, images).enqueue(callback)
    }

    /** Uploads a product image (multipart: type, wk_token, file). */
    fun uploadFile(context: Context, type: RequestBody, token: RequestBody, file: MultipartBody.Part, callback: Callback<FileUploadResponse>) {
        api(context).fileUploadCallNew(type, token, file).enqueue(callback)
    }

    /** The product's discount or special rows (function "discount" or "special"). */
    fun fetchDiscounts(context: Context, function: String, productId: String?, callback: Callback<ProductDiscountResponse>) {
        api(context).addProductDiscount(ApiClient.getToken(context), function, productId).enqueue(callback)
    }

    /** Saves the discount rows of the product opened in the hub. */
    fun saveDiscount(context: Context, function: String, rows: JSONArray, callback: Callback<ApiResponse>) {
        api(context).setProductDiscountData(ApiClient.getToken(context), function, "1", rows).enqueue(callback)
    }

    /** Saves the special price rows of the product opened in the hub. */
    fun updateDiscount(context: Context, function: String, rows: JSONArray, callback: Callback<ApiResponse>) {
        api(context).setProductSpecialData(ApiClient.getToken(context), function, "1", rows).enqueue(callback)
    }
}
