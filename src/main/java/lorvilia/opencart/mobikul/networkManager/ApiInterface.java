/*
 * Declares the Retrofit endpoints for the store app's base module, grouped by area: home, catalog,
 * product, account, address, orders, checkout, marketplace and seller dashboard. Every method
 * takes the session token first and returns an unstarted Call, which the caller must execute or
 * enqueue before anything is sent. All form values are strings. Retrofit leaves out a Field whose
 * value is null, so passing null means the server never sees that name, which is different from
 * sending an empty string. The interface holds no state. Calls that carry the same token reach the
 * same server session, which is what links later checkout steps to earlier ones.
 */
package lorvilia.opencart.mobikul.networkManager;

import lorvilia.opencart.mobikul.HomeData;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;
import lorvilia.opencart.mobikul.model.homepage.AppConfig;
import lorvilia.opencart.mobikul.model.account.AccountInfoResponse;
import lorvilia.opencart.mobikul.model.account.AccountResponse;
import lorvilia.opencart.mobikul.model.account.CreateAccountResponse;
import lorvilia.opencart.mobikul.model.account.DownloadsResponse;
import lorvilia.opencart.mobikul.model.account.LoginResponse;
import lorvilia.opencart.mobikul.model.account.NotificationResponse;
import lorvilia.opencart.mobikul.model.wishlist.WishlistResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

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

    /**
     * Same route and fields as getHomePage, but the answer is decoded into AppConfig instead of
     * HomeDataModel. Both calls make the server do the same work; only the client-side model that
     * reads the JSON differs.
     */
    @POST("?route=api/wkrestapi/common/getHomepage")
    @FormUrlEncoded
    Call<AppConfig> fetchHomeData(
            @Field("wk_token") String wkToken,
            @Field("limit") String limit,
            @Field("width") String width,
            @Field("page") String page
    );

    /**
     * Sends only the token, and the answer is decoded straight into HomeData rather than into a
     * model type.
     */
    @POST("?route=api/wkrestapi/common/session")
    @FormUrlEncoded
    Call<HomeData> refreshSession(
            @Field("wk_token") String wkToken
    );

    // catalog

    @POST("?route=api/wkrestapi/catalog/getCategories")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.category.SubCategoryResponse> getSubCategories(
            @Field("wk_token") String wkToken,
            @Field("category_id") String categoryId
    );

    /**
     * Sort and filter go as plain strings. If either is null, Retrofit drops it from the body, so
     * the server gets no sort or filter field at all.
     */
    @POST("?route=api/wkrestapi/catalog/getProducts")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.category.ProductListResponse> getCategoryProducts(
            @Field("wk_token") String wkToken,
            @Field("category_id") String categoryId,
            @Field("sort") String sort,
            @Field("filter") String filter
    );

    /**
     * Retrofit form-encodes the search text, so callers pass it exactly as typed; spaces and
     * symbols need no escaping here.
     */
    @POST("?route=api/wkrestapi/catalog/search")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.category.SearchResponse> searchProducts(
            @Field("wk_token") String wkToken,
            @Field("search") String search
    );

    /**
     * The information_id alone picks which content page comes back as a CmsPageResponse.
     */
    @POST("?route=api/wkrestapi/catalog/getInformation")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.cms.CmsPageResponse> getInformation(
            @Field("wk_token") String wkToken,
            @Field("information_id") String informationId
    );

    /**
     * Uses the same "code" field and SettingResponse type as setCurrency. Only the route decides
     * whether the language or the currency changes.
     */
    @POST("?route=api/wkrestapi/common/setLanguage")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.SettingResponse> setLanguage(
            @Field("wk_token") String wkToken,
            @Field("code") String code
    );

    /**
     * Same shape as setLanguage; here the "code" value is read as a currency code by this route.
     */
    @POST("?route=api/wkrestapi/common/setCurrency")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.SettingResponse> setCurrency(
            @Field("wk_token") String wkToken,
            @Field("code") String code
    );

    // product

    @POST("?route=api/wkrestapi/catalog/productDetail")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.getProduct.ProductDetail> getProductDetail(
            @Field("wk_token") String wkToken,
            @Field("product_id") String productId
    );

    /**
     * All chosen options travel in the one "option" string, so the caller must serialise them
     * first. A file option's value comes from uploadFile's answer, so that upload has to finish
     * before this call is built. Quantity is a string, for example "1".
     */
    @POST("?route=api/wkrestapi/cart/addToCart")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.cart.ProductResponse> addToCart(
            @Field("wk_token") String wkToken,
            @Field("product_id") String productId,
            @Field("quantity") String quantity,
            @Field("option") String option
    );

    /** Keeps a file for a product's file option; the answer's file is the option's value. */
    @Multipart
    @POST("?route=api/wkrestapi/catalog/upload")
    Call<lorvilia.opencart.mobikul.model.fileUpload.FileUploadResponse> uploadFile(
            @Part("wk_token") RequestBody wkToken,
            @Part MultipartBody.Part file
    );

    /**
     * The answer is decoded as ReviewResponse, the same type that addToCompare and addSellerReview
     * use, so one handler can read all three.
     */
    @POST("?route=api/wkrestapi/customer/addToWishlist")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.wishlist.ReviewResponse> addToWishlist(
            @Field("wk_token") String wkToken,
            @Field("product_id") String productId
    );

    /**
     * Lives in the catalog area, not the customer area used by addToWishlist, but takes the same
     * two fields.
     */
    @POST("?route=api/wkrestapi/catalog/addToCompare")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.wishlist.ReviewResponse> addToCompare(
            @Field("wk_token") String wkToken,
            @Field("product_id") String productId
    );

    // account

    @POST("?route=api/wkrestapi/customer/addCustomer")
    @FormUrlEncoded
    Call<CreateAccountResponse> registerCustomer(
            @Field("wk_token") String wkToken,
            @Field("female") String female,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("email") String email,
            @Field("telephone") String telephone,
            @Field("company") String company,
            @Field("address") String address,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("city") String city,
            @Field("postcode") String postcode,
            @Field("country_id") String countryid,
            @Field("zone_id") String zoneid,
            @Field("password") String password,
            @Field("male") String male,
            @Field("agree") String agree,
            @Field("default") String defaultAddress,
            @Field("tag") String tag
    );

    /**
     * Email and password go in the form body, not the query, so they never become part of the
     * request URL.
     */
    @POST("?route=api/wkrestapi/customer/customerLogin")
    @FormUrlEncoded
    Call<LoginResponse> customerLogin(
            @Field("wk_token") String wkToken,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * Sends no password; personId and loginType identify the outside account, and the name and
     * email fields fill the customer record. The answer is read as LoginResponse, like
     * customerLogin.
     */
    @POST("?route=api/wkrestapi/customer/socialLogin")
    @FormUrlEncoded
    Call<LoginResponse> socialLogin(
            @Field("wk_token") String wkToken,
            @Field("email") String email,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("personId") String personId,
            @Field("loginType") String loginType
    );

    /**
     * Sends only the token, so the logout applies to whichever customer that session holds.
     */
    @POST("?route=api/wkrestapi/customer/customerLogout")
    @FormUrlEncoded
    Call<AccountResponse> customerLogout(
            @Field("wk_token") String wkToken
    );

    /**
     * Its answer shares the AccountInfoResponse type with editAccountInfo, so the same view code
     * can show either one.
     */
    @POST("?route=api/wkrestapi/customer/getAccountInfo")
    @FormUrlEncoded
    Call<AccountInfoResponse> getAccountInfo(
            @Field("wk_token") String wkToken
    );

    /**
     * All five fields are sent on every call; any that are null are dropped by Retrofit rather
     * than cleared on the server.
     */
    @POST("?route=api/wkrestapi/customer/editAccountInfo")
    @FormUrlEncoded
    Call<AccountInfoResponse> editAccountInfo(
            @Field("wk_token") String wkToken,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("email") String email,
            @Field("telephone") String telephone,
            @Field("fax") String fax
    );

    /**
     * Both values are sent as typed. Nothing here checks that they match, so that check belongs to
     * the caller or the server.
     */
    @POST("?route=api/wkrestapi/customer/changePassword")
    @FormUrlEncoded
    Call<AccountResponse> changePassword(
            @Field("wk_token") String wkToken,
            @Field("password") String password,
            @Field("confirm") String confirm
    );

    /**
     * The newsletter choice goes as a string, so the caller picks its encoding, for example "1" or
     * "0".
     */
    @POST("?route=api/wkrestapi/customer/newsletter")
    @FormUrlEncoded
    Call<AccountResponse> setNewsletter(
            @Field("wk_token") String wkToken,
            @Field("newsletter") String newsletter
    );

    /**
     * A read that uses only the token; the notifications returned are those of the session's
     * customer.
     */
    @POST("?route=api/wkrestapi/customer/getNotifications")
    @FormUrlEncoded
    Call<NotificationResponse> getNotifications(
            @Field("wk_token") String wkToken
    );

    /**
     * A read that uses only the token, decoded as DownloadsResponse.
     */
    @POST("?route=api/wkrestapi/customer/getDownloads")
    @FormUrlEncoded
    Call<DownloadsResponse> getDownloads(
            @Field("wk_token") String wkToken
    );

    /**
     * A read that uses only the token; the wishlist itself changes through addToWishlist.
     */
    @POST("?route=api/wkrestapi/customer/getWishlist")
    @FormUrlEncoded
    Call<WishlistResponse> getWishlist(
            @Field("wk_token") String wkToken
    );

    // address

    @POST("?route=api/wkrestapi/customer/addressBook")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.getAddressModel.GetAddress> getAddressBook(
            @Field("wk_token") String wkToken
    );

    /**
     * Decodes into the same CountryResponse as getCountries, but asks the customer area instead of
     * the checkout area.
     */
    @POST("?route=api/wkrestapi/customer/countries")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.CountryResponse> getAddressCountries(
            @Field("wk_token") String wkToken
    );

    /**
     * Sends address_id along with the address fields; a null id is left out of the body. The
     * "default" flag is a string chosen by the caller.
     */
    @POST("?route=api/wkrestapi/customer/addAddress")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.address.AddressResponse> addAddress(
            @Field("wk_token") String wkToken,
            @Field("address_id") String addressId,
            @Field("firstname") String firstName,
            @Field("lastname") String lastName,
            @Field("company") String company,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("city") String city,
            @Field("postcode") String postcode,
            @Field("country_id") String countryId,
            @Field("zone_id") String zoneId,
            @Field("default") String defaultAddress
    );

    /**
     * Only address_id picks the address, and the answer uses the same AddressResponse type as
     * addAddress.
     */
    @POST("?route=api/wkrestapi/customer/deleteAddress")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.address.AddressResponse> deleteAddress(
            @Field("wk_token") String wkToken,
            @Field("address_id") String addressId
    );

    // orders

    @POST("?route=api/wkrestapi/customer/orderList")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.order.OrderListResponse> getOrders(
            @Field("wk_token") String wkToken,
            @Field("page") String page
    );

    /**
     * The order_id is a string, so a numeric id must be turned into text before the call.
     */
    @POST("?route=api/wkrestapi/customer/orderInfo")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.order.OrderInfoResponse> getOrderInfo(
            @Field("wk_token") String wkToken,
            @Field("order_id") String orderId
    );

    /**
     * The answer is decoded as OrderActionResponse, shared with addOrderHistory.
     */
    @POST("?route=api/wkrestapi/customer/reorder")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.order.OrderActionResponse> reorder(
            @Field("wk_token") String wkToken,
            @Field("order_id") String orderId
    );

    /**
     * notify and notify_admin are separate string flags, so the customer and the admin can be told
     * independently of each other.
     */
    @POST("?route=api/wkrestapi/customer/addOrderHistory")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.order.OrderActionResponse> addOrderHistory(
            @Field("wk_token") String wkToken,
            @Field("order_id") String orderId,
            @Field("order_status_id") String orderStatusId,
            @Field("notify") String notify,
            @Field("notify_admin") String notifyAdmin,
            @Field("comment") String comment
    );

    /**
     * Sends only the token; the list is for the session's customer.
     */
    @POST("?route=api/wkrestapi/customer/returnList")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.orderReturnModel.OrderReturnResponse> getOrderReturn(
            @Field("wk_token") String wkToken
    );

    /**
     * The return_id selects one return, usually taken from an entry in getOrderReturn's list.
     */
    @POST("?route=api/wkrestapi/customer/returnInfo")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.orderReturnInfoModel.ReturnInfoResponse> getReturnInfo(
            @Field("wk_token") String wkToken,
            @Field("return_id") String returnId
    );

    /**
     * The parameters productName and productCode are sent under the server's field names "product"
     * and "model". Renaming a parameter does not change the field name, but changing a Field value
     * does.
     */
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

    @POST("?route=api/wkrestapi/cart/viewCart")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.data.cart.CartResponse> getCart(
            @Field("wk_token") String wkToken
    );

    /**
     * A cart entry is chosen by key, with the new quantity as a string, for example "3". The
     * answer is a CheckoutResponse, not the CartResponse type that getCart decodes.
     */
    @POST("?route=api/wkrestapi/cart/updateCart")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse> updateCart(
            @Field("wk_token") String wkToken,
            @Field("key") String key,
            @Field("quantity") String quantity
    );

    /**
     * Uses the checkout area's copy of the country list, decoded into the same CountryResponse
     * type as getAddressCountries.
     */
    @POST("?route=api/wkrestapi/checkout/getCountries")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.CountryResponse> getCountries(
            @Field("wk_token") String wkToken
    );

    /**
     * The purpose string is passed through unchanged so the server can tell which address list is
     * wanted; the result uses the GetAddress type, like getAddressBook.
     */
    @POST("?route=api/wkrestapi/checkout/getAddresses")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.getAddressModel.GetAddress> fetchAddresses(
            @Field("wk_token") String wkToken,
            @Field("purpose") String purpose
    );

    /**
     * Sends a full address plus the "set" and "same" flags; flags left null are dropped from the
     * body.
     */
    @POST("?route=api/wkrestapi/checkout/saveAddress")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse> saveAddress(
            @Field("wk_token") String wkToken,
            @Field("address_id") String addressId,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("company") String company,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("city") String city,
            @Field("postcode") String postcode,
            @Field("country_id") String countryId,
            @Field("zone_id") String zoneId,
            @Field("set") String set,
            @Field("same") String same
    );

    /**
     * Like saveAddress but with contact fields (email, telephone, fax) and no address_id, since a
     * guest has no saved address to refer to.
     */
    @POST("?route=api/wkrestapi/checkout/guest")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse> guestCheckout(
            @Field("wk_token") String wkToken,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("email") String email,
            @Field("telephone") String telephone,
            @Field("fax") String fax,
            @Field("company") String company,
            @Field("address_1") String address1,
            @Field("address_2") String address2,
            @Field("city") String city,
            @Field("postcode") String postcode,
            @Field("country_id") String countryId,
            @Field("zone_id") String zoneId,
            @Field("set") String set,
            @Field("same") String same
    );

    /**
     * Chooses a saved address by id; the "same" flag goes with it as a string.
     */
    @POST("?route=api/wkrestapi/checkout/paymentAddress")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse> setPaymentAddress(
            @Field("wk_token") String wkToken,
            @Field("address_id") String addressId,
            @Field("same") String same
    );

    /**
     * Chooses only the saved shipping address by id, with no extra flags.
     */
    @POST("?route=api/wkrestapi/checkout/shippingAddress")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse> setShippingAddress(
            @Field("wk_token") String wkToken,
            @Field("address_id") String addressId
    );

    /**
     * Takes only the token, so the methods offered depend on the address choices already made in
     * the same session.
     */
    @POST("?route=api/wkrestapi/checkout/shippingMethods")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.shippingMethodModel.ShippingMethodModel> getShippingMethods(
            @Field("wk_token") String wkToken
    );

    /**
     * Sends the chosen shipping method and a comment, so a method picked from getShippingMethods'
     * answer must be known before this call.
     */
    @POST("?route=api/wkrestapi/checkout/paymentMethods")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.PaymentMethodModel> getPaymentMethods(
            @Field("wk_token") String wkToken,
            @Field("shipping_method") String shippingMethod,
            @Field("comment") String comment
    );

    /**
     * The agree value goes as a string next to the payment choice and comment; whether it is
     * required is decided by the server.
     */
    @POST("?route=api/wkrestapi/checkout/paymentMethod")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse> setPaymentMethod(
            @Field("wk_token") String wkToken,
            @Field("payment_method") String paymentMethod,
            @Field("comment") String comment,
            @Field("agree") String agree
    );

    /**
     * Takes only the token and decodes into ConfirmOrderModel, the only checkout route that uses
     * that type.
     */
    @POST("?route=api/wkrestapi/checkout/confirm")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.ConfirmOrderModel> confirmOrder(
            @Field("wk_token") String wkToken
    );

    /**
     * Takes only the token; everything the order needs must already be in the session from the
     * earlier checkout calls.
     */
    @POST("?route=api/wkrestapi/checkout/placeOrder")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse> placeOrder(
            @Field("wk_token") String wkToken
    );

    // marketplace

    @POST("?route=api/wkrestapi/marketplace/getSellerHome")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.sellerhome.SellerHomeResponse> getSellerHome(
            @Field("wk_token") String wkToken,
            @Field("width") String width
    );

    /**
     * The seller is sent under the field "id", while addSellerReview uses "seller_id" for the same
     * value.
     */
    @POST("?route=api/wkrestapi/marketplace/getSellerProfile")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.sellerprofile.PagerState> getSellerProfile(
            @Field("wk_token") String wkToken,
            @Field("id") String sellerId
    );

    /**
     * The three ratings go as strings, so the caller chooses their scale and format.
     */
    @POST("?route=api/wkrestapi/marketplace/addSellerReview")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.wishlist.ReviewResponse> addSellerReview(
            @Field("wk_token") String wkToken,
            @Field("seller_id") String sellerId,
            @Field("name") String name,
            @Field("text") String text,
            @Field("price_rating") String priceRating,
            @Field("value_rating") String valueRating,
            @Field("quantity_rating") String quantityRating
    );

    // seller dashboard

    @POST("?route=api/wkrestapi/marketplace/sellerDashboard")
    @FormUrlEncoded
    Call<lorvilia.opencart.mobikul.model.dashboard.DashboardData> getSellerDashboard(
            @Field("wk_token") String wkToken,
            @Field("range") String range
    );

    /**
     * Every filter is optional in practice: any null filter is left out of the form, so only the
     * filters that were given reach the server.
     */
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

    // seller products: unowned bindings
    // seller products: options
    // seller products: links
    // seller products
}
