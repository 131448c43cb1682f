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

    // checkout

    // marketplace

    // seller dashboard

    // seller products
}
