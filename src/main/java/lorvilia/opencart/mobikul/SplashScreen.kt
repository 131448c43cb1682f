package lorvilia.opencart.mobikul

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import lorvilia.opencart.mobikul.helper.DataComparator
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.offline.database.DatabaseHelper
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The program's start: opens the home screen (MainActivity) with the home page as its "data".
 * With a home page cached by the refresh service, the home opens on it at once and the service
 * ("service" = "r") fetches the fresh one; otherwise the page is fetched here first (a fresh
 * session when the server says it expired), then the service caches it for the next start.
 */
class SplashScreen : BaseActivity() {

    private var sessionRefreshed = false

    private val homeCallback = object : Callback<HomeDataModel> {
        override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>) {
            val body = response.body()
            if (body != null && body.getCode() == 1 && !sessionRefreshed) {
                refreshSession()
            } else if (body == null || DataComparator.hasError(body, body)) {
                LoadingHelper().showDialog(this@SplashScreen, "", body?.getMessage() ?: getString(R.string.something_went_wrong))
            } else {
                openHome(Gson().toJson(body), null)
                startService(Intent(this@SplashScreen, GetHomepageDataService::class.java))
            }
        }

        override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
            showNoNetworkMessage(this@SplashScreen)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBaseActivity()
        val cached = cachedHomePage()
        if (cached != null) {
            startService(Intent(this, GetHomepageDataService::class.java))
            openHome(cached, "r")
        } else if (!isNetworkAvailable()) {
            showNoNetworkMessage(this)
        } else {
            fetchHomePage()
        }
    }

    private fun fetchHomePage() {
        ApiClient.getHomePage(this, "", ApiCallback(homeCallback, this), Utils.getScreenWidth(), "1")
    }

    /** Asks for a fresh session token, keeps it, then fetches the home page again. */
    private fun refreshSession() {
        sessionRefreshed = true
        ApiClient.refreshSession(this, ApiCallback(object : Callback<HomeData> {
            override fun onResponse(call: Call<HomeData>, response: Response<HomeData>) {
                response.body()?.getToken()?.let { AppPreferences.saveToken(this@SplashScreen, it) }
                fetchHomePage()
            }

            override fun onFailure(call: Call<HomeData>, t: Throwable) {
                showNoNetworkMessage(this@SplashScreen)
            }
        }, this))
    }

    private fun cachedHomePage(): String? {
        val helper = DatabaseHelper(this)
        val cursor = helper.getData("getHomepage", null)
        val page = if (cursor != null && cursor.moveToFirst()) cursor.getString(0) else null
        cursor?.close()
        helper.close()
        return page
    }

    private fun openHome(data: String, service: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("data", data)
        if (service != null) intent.putExtra("service", service)
        startActivity(intent)
        finish()
    }
}
