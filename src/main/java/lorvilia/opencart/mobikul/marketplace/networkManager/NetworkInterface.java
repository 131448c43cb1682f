/*
 * Declares the Retrofit HTTP endpoints for the marketplace: seller lists, seller products and
 * categories, the multi-tab product editor, autocomplete lookups and file upload. Each method
 * returns an unsent Call, and each route is a "?route=..." query string resolved against the base
 * URL the Retrofit builder was given. Product tabs are read through getProductData and written
 * through setProductData. On both routes the "function" field tells the server which tab is meant,
 * and the method's declared return type fixes the model the reply is parsed into, so the function
 * value a caller passes has to suit that model. Most POSTs form-encode a wk_token, while the
 * autocomplete GETs send only a filter_name query.
 */
package lorvilia.opencart.mobikul.marketplace.networkManager;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import lorvilia.opencart.mobikul.marketplace.addProduct.model.AddProductResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeFilterModel.AttributeFilterItem;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeModel.ProductAttributeResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.chooseCategory.CategoryResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.ProductDataResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.request.discount.ProductDiscountResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalModel.GeneralResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.imagesModel.ProductImagesResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel.FilterResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel.ProductDetailResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel.RelatedProductResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.manufactureFilterModel.ManufacturerItem;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.optionFilterModel.OptionItem;
import lorvilia.opencart.mobikul.marketplace.addProduct.request.option.ProductOptionResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.productTabModel.ProductTabsResponse;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.specialModel.ProductSpecialResponse;
import lorvilia.opencart.mobikul.marketplace.model.sellerCategoryModel.FilterListResponse;
import lorvilia.opencart.mobikul.marketplace.model.sellerProductModel.ProductListResponse;
import lorvilia.opencart.mobikul.model.response.ApiResponse;
import lorvilia.opencart.mobikul.model.fileUpload.FileUploadResponse;
import lorvilia.opencart.mobikul.model.mPSellerListModel.SellerListResponse;
import lorvilia.opencart.mobikul.model.mpSellerLatestProductModel.SellerLatestProductResponse;

/**
 * Retrofit.create builds the implementation. Nothing goes over the network until execute() or
 * enqueue() is called on a returned Call, and each Call runs once, so a retry needs clone().
 */
public interface NetworkInterface {

    /**
     * Interface fields are implicitly public static final, so this constant is fixed when the
     * interface initialises and refers to the single Companion.INSTANCE.
     */
    Companion companion = Companion.INSTANCE;

    /**
     * page and limit travel as strings exactly as passed. Retrofit leaves a form field out when
     * its argument is null, so passing null for limit drops it from the body.
     */
    @POST("?route=api/wkrestapi/marketplace/getSellers")
    @FormUrlEncoded
    Call<SellerListResponse> getSellerList(
            @Field("wk_token") String wkToken,
            @Field("page") String page,
            @Field("limit") String limit
    );

    /**
     * Same three form fields as getSellerList; only the route and the response model differ.
     */
    @POST("?route=api/wkrestapi/marketplace/getLatestProducts")
    @FormUrlEncoded
    Call<SellerLatestProductResponse> getSellerLatestProduct(
            @Field("wk_token") String wkToken,
            @Field("page") String page,
            @Field("limit") String limit
    );

    /**
     * The parameter order (seller_id, message, subject) is positional and every parameter is a
     * String. Swapping message and subject at a call site compiles without complaint and sends
     * them under each other's keys.
     */
    @POST("?route=api/wkrestapi/marketplace/contactToSeller")
    @FormUrlEncoded
    Call<ApiResponse> contactSeller(
            @Field("wk_token") String wk_token,
            @Field("seller_id") String seller_id,
            @Field("message") String message,
            @Field("subject") String subject
    );

    /**
     * Unlike its neighbours, width comes before wk_token. All eight parameters are Strings, so an
     * argument in the wrong position is not caught by the compiler. The path and id pair has the
     * same field names as in getSellerProductCategory.
     */
    @POST("?route=api/wkrestapi/marketplace/getSellerProducts")
    @FormUrlEncoded
    Call<ProductListResponse> getSellerProduct(
            @Field("width") String width,
            @Field("wk_token") String wk_token,
            @Field("sort") String sort,
            @Field("order") String order,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("path") String path,
            @Field("id") String id
    );

    /**
     * Sends the same path and id keys as getSellerProduct, so one category selection can drive
     * both the product list and its subcategory list.
     */
    @POST("?route=api/wkrestapi/marketplace/getSellerSubCategory")
    @FormUrlEncoded
    Call<FilterListResponse> getSellerProductCategory(
            @Field("wk_token") String wk_token,
            @Field("path") String path,
            @Field("id") String id
    );

    /**
     * =================================================================================
     * Marketplace Add Product API Calling
     **/

    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/addProduct")
    Call<AddProductResponse> addProduct(
            @Field("product_id") String productId,
            @Field("wk_token") String wkToken
    );

    /**
     * Takes only the token; the reply lists the editor tabs for the add-product screen.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/getProductTabs")
    Call<ProductTabsResponse> getAddProudctTAB(
            @Field("wk_token") String wkToken
    );

    /**
     * The getProductData read for the general tab. Its request has the same shape as the option,
     * discount, data, images, attribute and special reads, which differ only in the function value
     * and the response class.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/getProductData")
    Call<GeneralResponse> addProductGeneral(
            @Field("wk_token") String wkToken,
            @Field("function") String function,
            @Field("product_id") String productId
    );


    /**
     * Same request as addProductGeneral; the body is parsed as ProductOptionResponse, so the
     * function passed must make the server answer with option data.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/getProductData")
    Call<ProductOptionResponse> addProductOption(
            @Field("wk_token") String wkToken,
            @Field("function") String function,
            @Field("product_id") String productId
    );

    /**
     * Same request shape again, parsed as ProductDiscountResponse.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/getProductData")
    Call<ProductDiscountResponse> addProductDiscount(
            @Field("wk_token") String wkToken,
            @Field("function") String function,
            @Field("product_id") String productId
    );

    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/setProductData")
    Call<ApiResponse> setProductGeneralData(@Field("wk_token") String wkToken,
                                            @Field("function") String function,
                                            @Field("product_description") JSONArray product_description
    );

    /**
     * The data-tab write has 29 positional parameters: 28 Strings and an int status. A primitive
     * cannot be null, so status is always sent, for example 1 as "1", while any null String field
     * is omitted from the form.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/setProductData")
    Call<ApiResponse> setProductDataTab(@Field("wk_token") String wkToken,
                                        @Field("function") String function,
                                        @Field("model") String model,
                                        @Field("sku") String sku,
                                        @Field("upc") String upc,
                                        @Field("ean") String ean,
                                        @Field("jan") String jan,
                                        @Field("isbn") String isbn,
                                        @Field("mpn") String mpn,
                                        @Field("location") String location,
                                        @Field("prevPrice") String prevPrice,
                                        @Field("price") String price,
                                        @Field("tax_class_id") String tax_class_id,
                                        @Field("quantity") String quantity,
                                        @Field("minimum") String minimum,
                                        @Field("subtract") String subtract,
                                        @Field("stock_status_id") String stock_status_id,
                                        @Field("shipping") String shipping,
                                        @Field("keyword") String keyword,
                                        @Field("image") String image,
                                        @Field("date_available") String date_available,
                                        @Field("length") String length,
                                        @Field("width") String width,
                                        @Field("height") String height,
                                        @Field("length_class_id") String length_class_id,
                                        @Field("weight") String weight,
                                        @Field("weight_class_id") String weight_class_id,
                                        @Field("sort_order") String sort_order,
                                        @Field("status") int status
    );

    /**
     * Pairs a tab marker string with the rows of the tab as a JSON array. The attribute and
     * discount writes follow the same pattern.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/setProductData")
    Call<ApiResponse> setProductSpecialData(@Field("wk_token") String wkToken,
                                            @Field("function") String function,
                                            @Field("product_special_tab") String product_special_tab,
                                            @Field("product_special") JSONArray product_special
    );

    /**
     * Same form layout as setProductSpecialData, with attribute rows in product_attribute.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/setProductData")
    Call<ApiResponse> setProductAttributeData(@Field("wk_token") String wkToken,
                                              @Field("function") String function,
                                              @Field("product_attribute_tab") String product_attribute_tab,
                                              @Field("product_attribute") JSONArray product_attribute
    );

    /**
     * Same form layout, with discount rows in product_discount.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/setProductData")
    Call<ApiResponse> setProductDiscountData(@Field("wk_token") String wkToken,
                                             @Field("function") String function,
                                             @Field("product_discount_tab") String product_discount_tab,
                                             @Field("product_discount") JSONArray product_discount
    );

    /**
     * Overloads the two-argument addProduct. Java chooses by argument count: three arguments post
     * to getProductData and parse ProductDetailResponse, while two arguments post to the
     * addProduct route and parse AddProductResponse.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/getProductData")
    Call<ProductDetailResponse> addProduct(
            @Field("wk_token") String accessToken,
            @Field("function") String getProduct,
            @Field("product_id") String productId
    );

    /**
     * A getProductData read parsed as ProductDataResponse, the counterpart of setProductDataTab.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/getProductData")
    Call<ProductDataResponse> addProductData(
            @Field("wk_token") String accessToken,
            @Field("function") String getProduct,
            @Field("product_id") String productId
    );

    /**
     * A getProductData read parsed as ProductImagesResponse; the images are written back through
     * setImages or setImagesData.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/getProductData")
    Call<ProductImagesResponse> getImages(
            @Field("wk_token") String accessToken,
            @Field("function") String getProduct,
            @Field("product_id") String productId
    );

    /**
     * A getProductData read parsed as ProductAttributeResponse; the write side is
     * setProductAttributeData.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/getProductData")
    Call<ProductAttributeResponse> addProductAttribute(
            @Field("wk_token") String accessToken,
            @Field("function") String getProduct,
            @Field("product_id") String productId
    );

    /**
     * Sends the image rows as one JSON-array form value under product_image.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/setProductData")
    Call<ApiResponse> setImages(@Field("wk_token") String wkToken,
                                @Field("function") String function,
                                @Field("product_image") JSONArray product_image
    );

    /**
     * Route, form keys and types all match setImages, so the two send the same request for the
     * same arguments.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/setProductData")
    Call<ApiResponse> setImagesData(@Field("wk_token") String wkToken,
                                    @Field("function") String function,
                                    @Field("product_image") JSONArray product_image
    );

    /**
     * Sends the manufacturer as both a name and an id, and the category, filter and
     * related-product selections as three separate JSON arrays in one request.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/setProductData")
    Call<ApiResponse> setLinkData(@Field("wk_token") String wkToken,
                                  @Field("function") String function,
                                  @Field("product_option_tab") String product_option_tab,
                                  @Field("manufacturer") String manufacturer,
                                  @Field("manufacturer_id") String manufacturer_id,
                                  @Field("product_category") JSONArray product_category,
                                  @Field("product_filter") JSONArray product_filter,
                                  @Field("product_related") JSONArray product_related
    );

    /**
     * Writes the option rows. The product_option_tab field name is also used by setLinkData.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/setProductData")
    Call<ApiResponse> setOptionData(@Field("wk_token") String wkToken,
                                    @Field("function") String function,
                                    @Field("product_option_tab") String product_option_tab,
                                    @Field("product_option") JSONArray product_option
    );

    /**
     * Sends only the token and the product id; the outcome comes back as a plain ApiResponse.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/deleteProduct")
    Call<ApiResponse> deleteProduct(@Field("wk_token") String wk_token,
                                    @Field("product_id") String product_id
    );

    /**
     * The response type is fully qualified because ProductListResponse is already imported from
     * the sellerProductModel package for getSellerProduct. page and limit are ints and always
     * sent, as decimal text.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/productList")
    Call<lorvilia.opencart.mobikul.marketplace.addProduct.model.productListModel.ProductListResponse> productlist(
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("width") String width,
            @Field("wk_token") String wkToken
    );

    /**
     * =================================================
     * =================================================
     * Api Calling Filter Option List
     */

    @GET("?route=api/wkrestapi/marketplace/filter")
    Call<FilterResponse> filterName(
            @Query("filter_name") String filter_name
    );

    /**
     * The route answers a bare JSON array, read as List<OptionItem> (as getFilterOption reads it).
     */
    @GET("?route=customerpartner/autocomplete/option")
    Call<List<OptionItem>> optionFilter(
            @Query("filter_name") String filter_name
    );

    /**
     * The reply is a bare JSON array parsed straight into a list, with no wrapper object.
     */
    @GET("?route=customerpartner/autocomplete/manufacturer")
    Call<List<ManufacturerItem>> manufactureFilter(
            @Query("filter_name") String filter_name
    );

    /**
     * Also returns a bare list, but it is served by the api/wkrestapi route rather than
     * customerpartner autocomplete.
     */
    @GET("?route=api/wkrestapi/marketplace/attribute")
    Call<List<AttributeFilterItem>> attributeFilter(
            @Query("filter_name") String filter_name
    );

    /**
     * Looks up categories by category_id in the query string; the request carries no token.
     */
    @GET("?route=api/wkrestapi/marketplace/getcategories")
    Call<CategoryResponse> categoryFilter(
            @Query("category_id") String category_id
    );

    /**
     * Unlike the GET lookups, this posts the search text together with wk_token.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/product")
    Call<RelatedProductResponse> relatedProductFilter(
            @Field("wk_token") String wkToken,
            @Field("filter_name") String filter_name
    );

    /**
     * DOWNLOAD
     */

    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/download")
    Call<ApiResponse> downloadFilter(
            @Field("filter_name") String filter_name,
            @Field("wk_token") String wkToken
    );

    /**
     * Same route, query key and response type as optionFilter, so both issue the same request.
     */
    @GET("?route=customerpartner/autocomplete/option")
    Call<List<OptionItem>> getFilterOption(
            @Query("filter_name") String filter_name
    );

    @Multipart
    @POST("?route=api/wkrestapi/marketplace/upload")
    Call<FileUploadResponse> fileUploadCallNew(
            @Part("type") RequestBody type,
            @Part("wk_token") RequestBody wkToken,
            @Part MultipartBody.Part file
    );

    /**
     * The getProductData read for the special-price tab, parsed as ProductSpecialResponse;
     * setProductSpecialData writes it back.
     */
    @FormUrlEncoded
    @POST("?route=api/wkrestapi/marketplace/getProductData")
    Call<ProductSpecialResponse> addProductSpecial(
            @Field("wk_token") String wkToken,
            @Field("function") String function,
            @Field("product_id") String productId
    );

    /**
     * A class nested in an interface is implicitly public static; final also prevents subclasses.
     */
    final class Companion {
        /**
         * Created eagerly when Companion initialises, so every use of companion refers to this one
         * object.
         */
        static final Companion INSTANCE = new Companion();

        /**
         * The private constructor means INSTANCE is the only Companion that can exist.
         */
        private Companion() {
        }
    }
}
