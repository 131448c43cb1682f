package lorvilia.opencart.mobikul.helper

/**
 * Names the app shares between its parts: the preferences file and keys of the customer's
 * session, the home screen's intent extra and the home-data broadcast action. One preferences
 * file holds the whole session, so every file name below is the same value, and a key that is
 * written under one name and read under another is one value too.
 */
class AppConstants {

    companion object {

        private const val SESSION_PREFS = "customerData"
        private const val HOME_DATA_ACTION = "com.local_shop.android.HOME_DATA"

        fun getSharedPrefName(): String = SESSION_PREFS

        fun getPreferenceName(): String = SESSION_PREFS

        fun getCustomerSharedPref(): String = SESSION_PREFS

        fun getCustomerSharedPreference(): String = SESSION_PREFS

        fun getPrefFile(): String = SESSION_PREFS

        /** Read back as the literal "isLoggedIn" by the screens. */
        fun getIsLoggedInKey(): String = "isLoggedIn"

        /** Read back as the literal "cartItems" by the screens. */
        fun getCartCountKey(): String = "cartItems"

        fun getCustomerIdKey(): String = "customer_id"

        /** The key the refresh service stores the customer id under. */
        fun getPrefKey(): String = getCustomerIdKey()

        fun getCustomerNameKey(): String = "customer_name"

        fun getCustomerEmailKey(): String = "customer_email"

        /** The session token (wk_token) sent with every request. */
        fun getTokenKey(): String = "wk_token"

        fun getPreferenceKey(): String = getTokenKey()

        /** Present on MainActivity's intent when it must open on the home tab. */
        fun getHomeExtraKey(): String = "openHome"

        /** The action MainActivity listens on for fresh home data. */
        fun getHomeDataAction(): String = HOME_DATA_ACTION

        /** The action the home refresh service sends: the one MainActivity listens on. */
        fun getBroadcastAction(): String = HOME_DATA_ACTION
    }
}
