package lorvilia.opencart.mobikul.networkManager;

import lorvilia.opencart.mobikul.HomeData;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;
import lorvilia.opencart.mobikul.model.homepage.AppConfig;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The base module's routes, in the form of marketplace.networkManager.NetworkInterface: form
 * fields POSTed to "?route=api/wkrestapi/&lt;area&gt;/&lt;function&gt;" (relative, so only the
 * base URL's query changes) with the session's wk_token. ApiClient calls them.
 */
public interface ApiInterface {

    // home

    @POST("?route=api/wkrestapi/common/getHomepage")
    @FormUrlEncoded
    Call<HomeDataModel> getHomePage(
            @Field("wk_token") String wkToken,
            @Field("limit") String limit,
            @Field("width") String width,
            @Field("page") String page
    );

    @POST("?route=api/wkrestapi/common/getHomepage")
    @FormUrlEncoded
    Call<AppConfig> fetchHomeData(
            @Field("wk_token") String wkToken,
            @Field("limit") String limit,
            @Field("width") String width,
            @Field("page") String page
    );

    @POST("?route=api/wkrestapi/common/session")
    @FormUrlEncoded
    Call<HomeData> refreshSession(
            @Field("wk_token") String wkToken
    );

    // catalog

    // product

    @POST("?route=api/wkrestapi/catalog/productDetail")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.getProduct.ProductDetail> getProductDetail(
            @Field("wk_token") String wkToken,
            @Field("product_id") String productId
    );

    @POST("?route=api/wkrestapi/cart/addToCart")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.cart.ProductResponse> addToCart(
            @Field("wk_token") String wkToken,
            @Field("product_id") String productId,
            @Field("quantity") String quantity,
            @Field("option") String option
    );

    @POST("?route=api/wkrestapi/customer/addToWishlist")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.wishlist.ReviewResponse> addToWishlist(
            @Field("wk_token") String wkToken,
            @Field("product_id") String productId
    );

    @POST("?route=api/wkrestapi/catalog/addToCompare")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.wishlist.ReviewResponse> addToCompare(
            @Field("wk_token") String wkToken,
            @Field("product_id") String productId
    );

    // account

    // address

    // orders

    // checkout

    // marketplace

    // seller dashboard

    @POST("?route=api/wkrestapi/marketplace/sellerDashboard")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.dashboard.DashboardData> getSellerDashboard(
            @Field("wk_token") String wkToken,
            @Field("range") String range
    );

    @POST("?route=api/wkrestapi/marketplace/sellerOrders")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.sellerorder.OrderListResponse> getSellerOrders(
            @Field("wk_token") String wkToken,
            @Field("page") String page,
            @Field("filter_order_id") String orderId,
            @Field("filter_date_from") String dateFrom,
            @Field("filter_customer") String customer,
            @Field("filter_status") String status
    );

    // seller products
}
