/*
 * Builds and caches the Retrofit client that every store request goes through, and wraps each
 * endpoint of ApiInterface (and NetworkInterface for contactSeller) as a one-line method. Each
 * request method reads the session token from shared preferences, passes it as the first argument
 * and enqueues the call, so OkHttp runs it off the main thread and Retrofit hands the answer to
 * the callback on the main thread through mainThread. The only shared state is the lazy
 * OkHttpClient and the cached Retrofit, which getRetrofit rebuilds when the base URL changes; the
 * methods here need no call order among themselves.
 */
package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import lorvilia.opencart.mobikul.HomeData
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel
import lorvilia.opencart.mobikul.model.homepage.AppConfig
import lorvilia.opencart.mobikul.model.account.AccountInfoResponse
import lorvilia.opencart.mobikul.model.account.AccountResponse
import lorvilia.opencart.mobikul.model.account.CreateAccountResponse
import lorvilia.opencart.mobikul.model.account.DownloadsResponse
import lorvilia.opencart.mobikul.model.account.LoginResponse
import lorvilia.opencart.mobikul.model.account.NotificationResponse
import lorvilia.opencart.mobikul.model.wishlist.ReviewResponse
import lorvilia.opencart.mobikul.model.wishlist.WishlistResponse
import lorvilia.opencart.mobikul.model.cart.ProductResponse
import lorvilia.opencart.mobikul.model.fileUpload.FileUploadResponse
import lorvilia.opencart.mobikul.model.getProduct.ProductDetail
import lorvilia.opencart.mobikul.marketplace.networkManager.NetworkInterface
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.model.sellerhome.SellerHomeResponse
import lorvilia.opencart.mobikul.model.sellerprofile.PagerState
import retrofit2.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The app's calls to the store's web API. Each member posts through a Retrofit interface
 * (ApiInterface here, the marketplace's NetworkInterface) and answers on the main thread through
 * the given callback. Reached from Java as ApiClient.Companion.x(...).
 */
class ApiClient {

    /**
     * Everything sits in the companion object without JvmStatic, so Kotlin calls
     * ApiClient.getApi(...) while Java goes through ApiClient.Companion; the state here is
     * process-wide.
     */
    companion object {

        /** System property that, when set, replaces the string resource base_url. */
        const val BASE_URL_PROPERTY = "store.base_url"

        /**
         * Built once on first use (lazy is synchronized by default) and shared by every Retrofit
         * getRetrofit builds, so the connections and the 20 s connect and 30 s read timeouts carry
         * over when the base URL changes.
         */
        private val okHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }

        /**
         * Posts each Retrofit callback to the main looper, creating a Handler per post, so callers
         * may update views directly in onResponse and onFailure.
         */
        private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

        /**
         * Cached instance, null until the first getRetrofit call and replaced whenever the base
         * URL differs; read and written only inside the synchronized getRetrofit.
         */
        private var retrofit: Retrofit? = null

        /** The store's script URL: the system property if set, else the base_url resource. */
        fun getBaseUrl(context: Context): String {
            // Read on each call, so setting the property at run time switches the server from the
            // next request on; a null, empty or whitespace-only value falls back to the resource.
            val url = System.getProperty(BASE_URL_PROPERTY)
            return if (url.isNullOrBlank()) context.getString(R.string.base_url) else url
        }

        /** One Retrofit for the current base URL (rebuilt when the setting changes). */
        @Synchronized
        fun getRetrofit(context: Context): Retrofit {
            var url = getBaseUrl(context)
            // Retrofit rejects a base URL without a trailing slash, so one is added: "x/api"
            // becomes "x/api/", while "x/api/" stays as is; doing it before the comparison below
            // also lets the cached instance match.
            if (!url.endsWith("/")) url += "/"
            val current = retrofit
            // Reuses the cached instance only when it was built for the same URL string; when the
            // property changes from A to B, the next call builds a new Retrofit, while service
            // proxies made earlier stay bound to A.
            if (current != null && current.baseUrl().toString() == url) return current
            // Lenient Gson tolerates loosely formed JSON from the server; with no naming policy
            // set, model fields map to JSON keys by their exact names unless they carry
            // SerializedName.
            val built = Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .callbackExecutor(mainThread)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build()
            // Stored before returning so later calls with the same URL pass the check above.
            retrofit = built
            return built
        }

        /** A Retrofit interface (ApiInterface, marketplace NetworkInterface ...) on the current base URL. */
        fun <T> create(context: Context, service: Class<T>): T = getRetrofit(context).create(service)

        /**
         * Asks the current Retrofit for a new ApiInterface proxy on every call, so each request
         * uses the base URL in force at that moment.
         */
        fun getApi(context: Context): ApiInterface = create(context, ApiInterface::class.java)

        /** The session token (wk_token) the app holds (AppPreferences.saveToken), "" if none. */
        fun getToken(context: Context): String =
            context.getSharedPreferences(AppConstants.getCustomerSharedPref(), Context.MODE_PRIVATE)
                .getString(AppConstants.getTokenKey(), "") ?: ""

        // home

        fun getHomePage(context: Context, limit: String, callback: ApiCallback<HomeDataModel>, width: String, page: String) {
            // The pattern for all requests below: the token from getToken first, then the other
            // values by position in the interface's order, then enqueue, which returns at once;
            // the answer or the failure reaches callback on the main thread.
            getApi(context).getHomePage(getToken(context), limit, width, page).enqueue(callback)
        }

        /**
         * Same arguments as getHomePage, but the answer is parsed into AppConfig instead of
         * HomeDataModel.
         */
        fun fetchHomeData(context: Context, limit: String, callback: ApiCallback<AppConfig>, width: String, page: String) {
            getApi(context).fetchHomeData(getToken(context), limit, width, page).enqueue(callback)
        }

        /**
         * Sends only the token; the answer is parsed as HomeData.
         */
        fun refreshSession(context: Context, callback: ApiCallback<HomeData>) {
            getApi(context).refreshSession(getToken(context)).enqueue(callback)
        }

        // catalog

        fun getSubCategories(context: Context, categoryId: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.category.SubCategoryResponse>) {
            getApi(context).getSubCategories(getToken(context), categoryId).enqueue(callback)
        }

        fun getCategoryProducts(context: Context, categoryId: String?, sort: String, filter: String,
                                callback: ApiCallback<lorvilia.opencart.mobikul.model.category.ProductListResponse>) {
            // A null categoryId is replaced by "" before the call, so the interface does not
            // receive null here.
            getApi(context).getCategoryProducts(getToken(context), categoryId ?: "", sort, filter).enqueue(callback)
        }

        fun searchProducts(context: Context, search: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.category.SearchResponse>) {
            getApi(context).searchProducts(getToken(context), search).enqueue(callback)
        }

        /** The information (CMS) page of the id. */
        fun request(context: Context, informationId: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.cms.CmsPageResponse>) {
            // Named request, but it calls ApiInterface.getInformation with the id as given.
            getApi(context).getInformation(getToken(context), informationId).enqueue(callback)
        }

        fun setLanguage(context: Context, code: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.SettingResponse>) {
            // Sends the chosen language code with the token; this and setCurrency both parse into
            // SettingResponse.
            getApi(context).setLanguage(getToken(context), code).enqueue(callback)
        }

        fun setCurrency(context: Context, code: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.SettingResponse>) {
            getApi(context).setCurrency(getToken(context), code).enqueue(callback)
        }

        // product

        fun getProductDetail(context: Context, productId: String, callback: ApiCallback<ProductDetail>) {
            // productId must be non-null here, unlike addToCart and addToCompare, which take
            // nullable ids.
            getApi(context).getProductDetail(getToken(context), productId).enqueue(callback)
        }

        /** Adds quantity of the product with its chosen options (JSON: product_option_id to value). */
        @JvmOverloads
        fun addToCart(context: Context, productId: String?, quantity: String, callback: retrofit2.Callback<ProductResponse>, option: String = "{}") {
            // With JvmOverloads, Java also gets a four-argument addToCart that sends option "{}",
            // an empty JSON object meaning no options; a product with option id 5 set to 12 would
            // send {"5":"12"}.
            getApi(context).addToCart(getToken(context), productId, quantity, option).enqueue(callback)
        }

        /** Uploads the file chosen for a product's file option (multipart: wk_token, file). */
        fun uploadFile(context: Context, file: MultipartBody.Part, callback: retrofit2.Callback<FileUploadResponse>) {
            // The token is wrapped as a text/plain RequestBody because the multipart request
            // carries it as its own part beside file; the file part is passed on unchanged.
            getApi(context).uploadFile(RequestBody.create(MediaType.parse("text/plain"), getToken(context)), file).enqueue(callback)
        }

        fun addToWishlist(context: Context, productId: String, callback: ApiCallback<ReviewResponse?>) {
            // Same endpoint as loadReviews further down; only the callback types differ.
            getApi(context).addToWishlist(getToken(context), productId).enqueue(callback)
        }

        fun addToCompare(context: Context, productId: String?, callback: ApiCallback<ReviewResponse?>) {
            getApi(context).addToCompare(getToken(context), productId).enqueue(callback)
        }

        // account

        fun registerCustomer(context: Context, female: String, firstName: String, lastName: String, email: String,
                             telephone: String, company: String, address: String, street1: String, street2: String,
                             city: String, postCode: String, countryId: String, stateId: String, password: String,
                             male: String, agree: String, defaultAddress: String, tag: String?,
                             callback: ApiCallback<CreateAccountResponse>) {
            // Every argument goes by position into ApiInterface.registerCustomer, so reordering
            // this method's parameters without the interface's sends values under the wrong
            // fields; a null tag becomes "", the only value replaced here.
            getApi(context).registerCustomer(getToken(context), female, firstName, lastName, email, telephone, company,
                address, street1, street2, city, postCode, countryId, stateId, password, male, agree, defaultAddress,
                tag ?: "").enqueue(callback)
        }

        fun customerLogin(context: Context, email: String, password: String, callback: ApiCallback<LoginResponse>) {
            // Login sends the stored token along with the credentials; nothing here saves a token
            // from LoginResponse, which is left to the callback.
            getApi(context).customerLogin(getToken(context), email, password).enqueue(callback)
        }

        fun socialLogin(context: Context, email: String, firstName: String, lastName: String, personId: String,
                        loginType: String, callback: ApiCallback<LoginResponse>) {
            getApi(context).socialLogin(getToken(context), email, firstName, lastName, personId, loginType).enqueue(callback)
        }

        fun customerLogout(context: Context, callback: ApiCallback<AccountResponse>) {
            // Sends only the token; nothing here clears the stored token, so that stays with the
            // caller.
            getApi(context).customerLogout(getToken(context)).enqueue(callback)
        }

        fun getAccountInfo(context: Context, callback: ApiCallback<AccountInfoResponse>) {
            getApi(context).getAccountInfo(getToken(context)).enqueue(callback)
        }

        fun editAccountInfo(context: Context, firstName: String, lastName: String, email: String, telephone: String,
                            fax: String, callback: ApiCallback<AccountInfoResponse>) {
            getApi(context).editAccountInfo(getToken(context), firstName, lastName, email, telephone, fax).enqueue(callback)
        }

        fun changePassword(context: Context, password: String, confirm: String, callback: ApiCallback<AccountResponse>) {
            // Both the new password and its confirmation go to the server; no matching check
            // happens here.
            getApi(context).changePassword(getToken(context), password, confirm).enqueue(callback)
        }

        fun setNewsletter(context: Context, newsletter: String, callback: ApiCallback<AccountResponse>) {
            getApi(context).setNewsletter(getToken(context), newsletter).enqueue(callback)
        }

        fun getNotifications(context: Context, callback: ApiCallback<NotificationResponse>) {
            getApi(context).getNotifications(getToken(context)).enqueue(callback)
        }

        fun getDownloads(context: Context, callback: ApiCallback<DownloadsResponse>) {
            getApi(context).getDownloads(getToken(context)).enqueue(callback)
        }

        fun getWishlist(context: Context, callback: ApiCallback<WishlistResponse>) {
            // Parsed into WishlistResponse, whose error field is 0 on success.
            getApi(context).getWishlist(getToken(context)).enqueue(callback)
        }

        // address

        /** The customer's address book: each address as one text, and the default address's id. */
        fun fetchAddresses(activity: android.support.v4.app.FragmentActivity,
                           callback: ApiCallback<lorvilia.opencart.mobikul.model.getAddressModel.GetAddress>) {
            // Overload for a FragmentActivity: Kotlin picks it over the Context version below
            // because its first parameter is more specific, so fetchAddresses(activity, cb) loads
            // the account's address book while a plain Context reaches the checkout list. Java
            // sees no default for purpose, so there the checkout version needs all three
            // arguments.
            getApi(activity).getAddressBook(getToken(activity)).enqueue(callback)
        }

        /** The countries (with their regions) an address may be in. */
        fun getAddressCountries(context: Context, callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.CountryResponse>) {
            getApi(context).getAddressCountries(getToken(context)).enqueue(callback)
        }

        /** Adds an address to the book, or changes the address addressId names; default "1" makes it the default. */
        fun addAddress(context: Context, addressId: String?, firstName: String, lastName: String, company: String,
                       address1: String, address2: String, city: String, postcode: String, countryId: String?,
                       zoneId: String?, defaultAddress: String,
                       callback: ApiCallback<lorvilia.opencart.mobikul.model.address.AddressResponse>) {
            // Arguments go by position; addressId, countryId and zoneId may be null and pass
            // through unchanged, and defaultAddress "1" makes the address the default.
            getApi(context).addAddress(getToken(context), addressId, firstName, lastName, company, address1, address2,
                    city, postcode, countryId, zoneId, defaultAddress).enqueue(callback)
        }

        /** Deletes the address from the book. */
        fun deleteAddress(context: Context, addressId: String?,
                          callback: ApiCallback<lorvilia.opencart.mobikul.model.address.AddressResponse>) {
            getApi(context).deleteAddress(getToken(context), addressId).enqueue(callback)
        }

        // orders

        fun getOrders(context: Context, page: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.order.OrderListResponse>) {
            // page is a string, e.g. "1" for the first page.
            getApi(context).getOrders(getToken(context), page).enqueue(callback)
        }

        fun getOrderInfo(context: Context, orderId: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.order.OrderInfoResponse>) {
            getApi(context).getOrderInfo(getToken(context), orderId).enqueue(callback)
        }

        fun reorder(context: Context, orderId: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.order.OrderActionResponse>) {
            getApi(context).reorder(getToken(context), orderId).enqueue(callback)
        }

        fun addOrderHistory(context: Context, orderId: String, orderStatusId: String, notify: String, notifyAdmin: String,
                            comment: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.order.OrderActionResponse>) {
            getApi(context).addOrderHistory(getToken(context), orderId, orderStatusId, notify, notifyAdmin, comment).enqueue(callback)
        }

        fun getOrderReturn(context: Context, callback: ApiCallback<lorvilia.opencart.mobikul.model.orderReturnModel.OrderReturnResponse>) {
            getApi(context).getOrderReturn(getToken(context)).enqueue(callback)
        }

        fun getReturnInfo(context: Context, returnId: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.orderReturnInfoModel.ReturnInfoResponse>) {
            getApi(context).getReturnInfo(getToken(context), returnId).enqueue(callback)
        }

        fun submitReturnRequest(context: Context, firstName: String, lastName: String, email: String, telephone: String,
                                orderId: String, dateAdded: String, productName: String, productCode: String,
                                productQty: String, reasonId: String, opened: String, comment: String,
                                callback: ApiCallback<lorvilia.opencart.mobikul.model.returnrequest.ApiResponse?>) {
            // Thirteen values go by position after the token; quantity and reason id travel as
            // text, e.g. "2".
            getApi(context).submitReturnRequest(getToken(context), firstName, lastName, email, telephone, orderId,
                    dateAdded, productName, productCode, productQty, reasonId, opened, comment).enqueue(callback)
        }

        // checkout

        fun getCart(context: Context, callback: ApiCallback<lorvilia.opencart.mobikul.data.cart.CartResponse>) {
            getApi(context).getCart(getToken(context)).enqueue(callback)
        }

        /** Sets the quantity of the cart line key; 0 removes it. */
        fun updateCart(context: Context, key: String, quantity: Int,
                       callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse>) {
            // The Int is turned into text, so 3 is sent as "3" and 0 as "0", which removes the
            // line.
            getApi(context).updateCart(getToken(context), key, quantity.toString()).enqueue(callback)
        }

        fun getCountries(context: Context, callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.CountryResponse>) {
            getApi(context).getCountries(getToken(context)).enqueue(callback)
        }

        /** The addresses to choose from (the customer's address book, or a guest's); purpose is payment or shipping. */
        fun fetchAddresses(context: Context, callback: ApiCallback<lorvilia.opencart.mobikul.model.getAddressModel.GetAddress>,
                           purpose: String = "payment") {
            // Default purpose "payment"; shipping callers must pass it explicitly, and from Java,
            // with no generated overload, purpose is always required.
            getApi(context).fetchAddresses(getToken(context), purpose).enqueue(callback)
        }

        /** Adds the address (or edits addressId) and, with set = payment or shipping, chooses it for that step. */
        fun saveAddress(context: Context, addressId: String?, address: lorvilia.opencart.mobikul.model.AddressViewModel,
                        set: String?, same: Boolean,
                        callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse>) {
            // Flattens the AddressViewModel into separate fields in the interface's order; same
            // becomes "1" or "0", and set may be null and is passed as is.
            getApi(context).saveAddress(getToken(context), addressId, address.firstName, address.lastName, address.company,
                    address.address1, address.address2, address.city, address.zip, address.countryId, address.zoneId,
                    set, if (same) "1" else "0").enqueue(callback)
        }

        /** A guest's details and billing address (also the shipping address when same). */
        fun guestCheckout(context: Context, address: lorvilia.opencart.mobikul.model.AddressViewModel, same: Boolean,
                          callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse>) {
            // The step is fixed to "payment", so this call sets a guest's billing address; same
            // "1" makes it the shipping address as well.
            getApi(context).guestCheckout(getToken(context), address.firstName, address.lastName, address.email,
                    address.telephone, address.fax, address.company, address.address1, address.address2, address.city,
                    address.zip, address.countryId, address.zoneId, "payment", if (same) "1" else "0").enqueue(callback)
        }

        fun setPaymentAddress(context: Context, addressId: String, same: Boolean,
                              callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse>) {
            // same maps to "1" or "0" as in saveAddress.
            getApi(context).setPaymentAddress(getToken(context), addressId, if (same) "1" else "0").enqueue(callback)
        }

        fun setShippingAddress(context: Context, addressId: String,
                               callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse>) {
            getApi(context).setShippingAddress(getToken(context), addressId).enqueue(callback)
        }

        fun getShippingMethods(context: Context,
                               callback: ApiCallback<lorvilia.opencart.mobikul.model.shippingMethodModel.ShippingMethodModel>) {
            // Sends only the token; the shipping choices come back grouped as ShippingMethodModel
            // describes.
            getApi(context).getShippingMethods(getToken(context)).enqueue(callback)
        }

        /** Sends the chosen shipping quotes (joined with "|") and the comment; answers the payment methods. */
        fun getPaymentMethods(context: Context, shippingMethod: String, comment: String,
                              callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.PaymentMethodModel>) {
            // Two rates with chosen quotes q1 and q2 go as "q1|q2"; the joining happens in the
            // caller, and this method sends the string as is.
            getApi(context).getPaymentMethods(getToken(context), shippingMethod, comment).enqueue(callback)
        }

        fun setPaymentMethod(context: Context, paymentMethod: String?, comment: String, agree: Boolean,
                             callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse>) {
            // agree becomes "1" or "0"; paymentMethod may be null.
            getApi(context).setPaymentMethod(getToken(context), paymentMethod, comment, if (agree) "1" else "0").enqueue(callback)
        }

        fun confirmOrder(context: Context, callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.ConfirmOrderModel>) {
            // Sends only the token, like placeOrder; which of the two runs first is up to the
            // caller.
            getApi(context).confirmOrder(getToken(context)).enqueue(callback)
        }

        fun placeOrder(context: Context, callback: ApiCallback<lorvilia.opencart.mobikul.model.checkout.CheckoutResponse>) {
            getApi(context).placeOrder(getToken(context)).enqueue(callback)
        }

        // marketplace

        /** The marketplace home page: headings, sellers and latest products. */
        fun getSellerHome(context: Context, callback: Callback<SellerHomeResponse>) {
            // Sends the screen width in pixels as text, e.g. 1080 becomes "1080"; the callback is
            // a plain Callback, yet the answer still arrives on the main thread through the
            // Retrofit executor.
            getApi(context).getSellerHome(getToken(context), context.resources.displayMetrics.widthPixels.toString()).enqueue(callback)
        }

        /** A seller's profile, products and reviews. */
        fun getSellerProfile(context: Context, sellerId: String, callback: Callback<PagerState>) {
            // The answer parses straight into PagerState, with no wrapper object.
            getApi(context).getSellerProfile(getToken(context), sellerId).enqueue(callback)
        }

        /** Sends the customer's question to the seller (NetworkInterface.contactSeller). */
        fun contactSeller(context: Context, sellerId: String, subject: String, message: String, callback: Callback<ApiResponse>) {
            // Builds a NetworkInterface proxy on the same cached Retrofit, so it shares base URL,
            // client and main-thread callbacks with ApiInterface; arguments go by position,
            // message ahead of subject.
            create(context, NetworkInterface::class.java).contactSeller(getToken(context), sellerId, message, subject).enqueue(callback)
        }

        /** Adds the customer's review of a seller with its price, value and quantity ratings. */
        fun addSellerReview(context: Context, sellerId: String, name: String, comment: String, price: String?, value: String?,
                            quantity: String?, callback: Callback<ReviewResponse>) {
            // The three ratings are nullable and go as given; the answer reuses ReviewResponse.
            getApi(context).addSellerReview(getToken(context), sellerId, name, comment, price, value, quantity).enqueue(callback)
        }

        /** Adds the product to the customer's wishlist, or takes it out when it is there (the product cards' heart). */
        fun loadReviews(context: Context, productId: String, callback: Callback<ReviewResponse>) {
            // Calls ApiInterface.addToWishlist like addToWishlist above, so each tap flips the
            // product's wishlist state; only the callback type differs.
            getApi(context).addToWishlist(getToken(context), productId).enqueue(callback)
        }

        // seller dashboard

        /** The seller's dashboard for a range (today, week, month, year). */
        fun getSellerDashboard(context: Context, range: String, callback: ApiCallback<lorvilia.opencart.mobikul.model.dashboard.DashboardData>) {
            // range is text such as "week", passed unchanged.
            getApi(context).getSellerDashboard(getToken(context), range).enqueue(callback)
        }

        /** One page of the seller's orders, filtered by order id, date from, customer and status (blank: any). */
        fun fetchOrders(context: Context, page: String, orderId: String, dateFrom: String, customer: String, status: String,
                        callback: ApiCallback<lorvilia.opencart.mobikul.model.sellerorder.OrderListResponse>) {
            // Maps to ApiInterface.getSellerOrders; every filter goes as a string and a blank one
            // matches any value, so page "2" with all filters blank asks for the second unfiltered
            // page.
            getApi(context).getSellerOrders(getToken(context), page, orderId, dateFrom, customer, status).enqueue(callback)
        }

        // seller products: unowned bindings
        // seller products: options
        // seller products: links
        // seller products
    }
}
