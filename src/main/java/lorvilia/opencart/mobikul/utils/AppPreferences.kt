package lorvilia.opencart.mobikul.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import lorvilia.opencart.mobikul.helper.AppConstants

/**
 * The customer's session and the app's flags, kept in the session preferences file that
 * AppConstants names. Java callers reach it as AppPreferences.Companion.
 */
class AppPreferences {

    companion object {

        private const val HOME_UPDATE_REQUIRED = "homeUpdateRequired"
        private const val FEATURE_ENABLED = "featureEnabled"
        private const val STATUS_ENABLED = "statusEnabled"
        private const val STATUS = "status"
        private const val CUSTOMER_DATA = "customer_data"
        private const val ADDING_PRODUCT = "isAddingProduct"

        private fun session(context: Context): SharedPreferences =
            context.getSharedPreferences(AppConstants.getPreferenceName(), Context.MODE_PRIVATE)

        private fun file(context: Context, name: String?): SharedPreferences =
            if (name.isNullOrEmpty()) session(context) else context.getSharedPreferences(name, Context.MODE_PRIVATE)

        fun saveString(context: Context, fileName: String?, key: String, value: String?) {
            file(context, fileName).edit().putString(key, value).apply()
        }

        fun saveBoolean(context: Context, fileName: String?, key: String, value: Boolean) {
            file(context, fileName).edit().putBoolean(key, value).apply()
        }

        /** A value of the session file, null when it was never stored. */
        fun getStoredValue(context: Context, key: String): String? = session(context).getString(key, null)

        /** A value of the session file, null when it was never stored. */
        fun getString(context: Context, key: String): String? = getStoredValue(context, key)

        /** Whether the customer is logged in; a blank file name means the session file. */
        fun isLoggedIn(context: Context, fileName: String?): Boolean =
            file(context, fileName).getBoolean(AppConstants.getIsLoggedInKey(), false)

        fun setCartCount(context: Context, count: String?) {
            saveString(context, AppConstants.getSharedPrefName(), AppConstants.getCartCountKey(), count)
        }

        /** Set when a fresh home page is cached, so MainActivity rebinds from the cache. */
        fun setHomeUpdateRequired(context: Context, required: Boolean) {
            session(context).edit().putBoolean(HOME_UPDATE_REQUIRED, required).apply()
        }

        fun isHomeUpdateRequired(context: Context): Boolean = session(context).getBoolean(HOME_UPDATE_REQUIRED, false)

        /** The refresh service's "home page cached" flag: the one MainActivity reads as an update. */
        fun setDataLoaded(context: Context, loaded: Boolean) {
            setHomeUpdateRequired(context, loaded)
        }

        fun setFeatureEnabled(context: Context, enabled: Boolean) {
            session(context).edit().putBoolean(FEATURE_ENABLED, enabled).apply()
        }

        fun setStatusEnabled(context: Context, enabled: Boolean) {
            session(context).edit().putBoolean(STATUS_ENABLED, enabled).apply()
        }

        fun setStatus(context: Context, status: String?) {
            session(context).edit().putString(STATUS, status).apply()
        }

        fun saveCustomerId(context: Context, fileName: String?, key: String, customerId: String?) {
            saveString(context, fileName, key, customerId)
        }

        fun saveCustomerName(context: Context, name: String?) {
            saveString(context, AppConstants.getCustomerSharedPref(), AppConstants.getCustomerNameKey(), name)
        }

        fun saveToken(context: Context, token: String?) {
            saveString(context, AppConstants.getCustomerSharedPref(), AppConstants.getTokenKey(), token)
        }

        /** The customer's data as the server sent it, kept as JSON. */
        fun saveCustomerData(context: Context, customerData: Any?) {
            saveString(context, AppConstants.getCustomerSharedPref(), CUSTOMER_DATA,
                if (customerData == null) null else Gson().toJson(customerData))
        }

        fun isAddingProduct(context: Context): Boolean = session(context).getBoolean(ADDING_PRODUCT, false)

        /** Whether the product being edited was created by this add-product run (not opened from the list). */
        fun setAddingProduct(context: Context, adding: Boolean) {
            saveBoolean(context, null, ADDING_PRODUCT, adding)
        }
    }
}
