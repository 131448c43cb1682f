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

    // account

    // address

    // orders

    @POST("?route=api/wkrestapi/customer/orderList")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.order.OrderListResponse> getOrders(
            @Field("wk_token") String wkToken,
            @Field("page") String page
    );

    @POST("?route=api/wkrestapi/customer/orderInfo")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.order.OrderInfoResponse> getOrderInfo(
            @Field("wk_token") String wkToken,
            @Field("order_id") String orderId
    );

    @POST("?route=api/wkrestapi/customer/reorder")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.order.OrderActionResponse> reorder(
            @Field("wk_token") String wkToken,
            @Field("order_id") String orderId
    );

    @POST("?route=api/wkrestapi/customer/addOrderHistory")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.order.OrderActionResponse> addOrderHistory(
            @Field("wk_token") String wkToken,
            @Field("order_id") String orderId,
            @Field("order_status_id") String orderStatusId,
            @Field("notify") String notify,
            @Field("comment") String comment
    );

    @POST("?route=api/wkrestapi/customer/returnList")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.orderReturnModel.OrderReturnResponse> getOrderReturn(
            @Field("wk_token") String wkToken
    );

    @POST("?route=api/wkrestapi/customer/returnInfo")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.orderReturnInfoModel.ReturnInfoResponse> getReturnInfo(
            @Field("wk_token") String wkToken,
            @Field("return_id") String returnId
    );

    @POST("?route=api/wkrestapi/customer/addReturn")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.returnrequest.ApiResponse> submitReturnRequest(
            @Field("wk_token") String wkToken,
            @Field("firstname") String firstName,
            @Field("lastname") String lastName,
            @Field("email") String email,
            @Field("telephone") String telephone,
            @Field("order_id") String orderId,
            @Field("date_ordered") String dateOrdered,
            @Field("product") String productName,
            @Field("model") String productCode,
            @Field("quantity") String quantity,
            @Field("return_reason_id") String returnReasonId,
            @Field("opened") String opened,
            @Field("comment") String comment
    );

    // checkout

    // marketplace

    // seller dashboard

    // seller products
}
