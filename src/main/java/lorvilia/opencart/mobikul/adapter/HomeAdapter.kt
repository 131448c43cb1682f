package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.SharedPreferences
import android.databinding.BaseObservable
import android.databinding.Bindable
import lorvilia.opencart.mobikul.BR
import lorvilia.opencart.mobikul.helper.AppConstants
import org.json.JSONException
import org.json.JSONObject

/**
 * The home screen's view model (ActivityMainBinding's viewModel, which the account tab binds too):
 * the state of the home screen's activity that its bindings read.
 */
class HomeAdapter(context: Context) : BaseObservable() {

    private val session: SharedPreferences =
        context.applicationContext.getSharedPreferences(AppConstants.getCustomerSharedPref(), Context.MODE_PRIVATE)

    /** A login, logout or new customer data changes what the account tab shows. */
    private val sessionListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == AppConstants.getIsLoggedInKey() || key == CUSTOMER_DATA) {
            notifyPropertyChanged(BR.customerInfo)
            notifyPropertyChanged(BR.showSellerPage)
        }
    }

    init {
        session.registerOnSharedPreferenceChangeListener(sessionListener)
    }

    /** The account tab shows the customer's rows when logged in, else the login panel. */
    @Bindable
    fun isShowCustomerInfoOnScreen(): Boolean = session.getBoolean(AppConstants.getIsLoggedInKey(), false)

    /** The seller rows show for a logged-in seller. */
    @Bindable
    fun isShowSellerPage(): Boolean {
        if (!isShowCustomerInfoOnScreen()) return false
        val data = session.getString(CUSTOMER_DATA, null) ?: return false
        return try {
            JSONObject(data).optInt("isSeller", 0) == 1
        } catch (e: JSONException) {
            false
        }
    }

    /** The account tab's greeting: the customer's name. */
    @Bindable
    fun getPresetHeadingText(): String = session.getString(AppConstants.getCustomerNameKey(), "") ?: ""

    companion object {
        /** The key AppPreferences.saveCustomerData keeps the customer's data under. */
        private const val CUSTOMER_DATA = "customer_data"
    }
}
