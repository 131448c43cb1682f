/*
 * Started service that fetches homepage data once, delivers it to in-app listeners through a local
 * broadcast, caches it and then stops itself. onCreate calls makeHomeDataCall, whose AppConfig
 * callback picks a branch from the response. On code 1 it refreshes the session and makes no
 * broadcast. The refresh callback then calls makeHomeDataCall again, so the fetch repeats after
 * each refresh. On the other branches the service ends with stopSelf.
 */
package lorvilia.opencart.mobikul.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.content.LocalBroadcastManager
import android.util.Log
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.HomeData
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.model.homepage.AppConfig
import lorvilia.opencart.mobikul.storage.database.DatabaseHelper
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.AppPreferences

class GetHomepageDataService : Service() {
    companion object{
        val TAG=GetHomepageDataService.javaClass.simpleName
    }

    /**
     * The service is only started, never bound, so no binder is offered.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.d(TAG,"OnCreate======>")
        makeHomeDataCall()
        super.onCreate()
    }

    private fun makeHomeDataCall(){
        Log.d(TAG,"makeHomeDataCall======>")
       // Used only as the session-refresh callback. When the refresh returns code 0, the customer
       // id, name and token are stored before the homepage is requested again.
       val  homeCallback=object : Callback<HomeData> {
           override fun onFailure(call: Call<HomeData>?, t: Throwable?) {
           }

           override fun onResponse(call: Call<HomeData>?, response: Response<HomeData>?) {
               if (response?.body()?.getCode() == 0) {
                   val body = response.body()
                   if (body == null || body.getSuccess() != 1) {
                       AppPreferences.saveCustomerId(this@GetHomepageDataService, AppConstants.getPrefFile(), AppConstants.getPrefKey(), response.body()!!.getCustomerId().toString())
                       AppPreferences.saveCustomerName(this@GetHomepageDataService, response.body()?.getName()!!)
                       AppPreferences.saveToken(this@GetHomepageDataService, response.body()?.getToken()!!)
                   }
               }
               // Runs whatever the refresh result was, so each code 1 response leads to another
               // refresh and fetch cycle.
               makeHomeDataCall()
           }
       }
        val  callback=object : Callback<AppConfig> {
            override fun onResponse(call: Call<AppConfig>?, response: Response<AppConfig>?) {
                Log.d(TAG,"onResponse======>")
                // Returning here skips stopSelf, which keeps the service alive until the repeated
                // fetch completes.
                if (response!=null&&response.body() != null && response!!.body()!!.getCode() == 1) {
                    // Refresh the session, then request the home page again
                    ApiClient.refreshSession(this@GetHomepageDataService, ApiCallback(homeCallback, this@GetHomepageDataService))
                    return
                }
                val body = response?.body()
                // On an error or empty body only an "update" false flag is broadcast; nothing is cached.
                if (body == null || body.getSuccess() == 1) {
                    val broadcastIntent = Intent(AppConstants.getBroadcastAction())
                    broadcastIntent.putExtra("update", false)
                    LocalBroadcastManager.getInstance(this@GetHomepageDataService).sendBroadcast(broadcastIntent)
                } else {
                    // The helper is opened for this one save and closed right after it.
                    val databaseHelper = DatabaseHelper(this@GetHomepageDataService)
                    // The body is serialized once, and the same JSON string is both broadcast and
                    // cached.
                    val homeJson = GsonBuilder().create().toJson(response?.body())
                    val broadcastIntent = Intent(AppConstants.getBroadcastAction())
                    broadcastIntent.putExtra("data", homeJson)
                    LocalBroadcastManager.getInstance(this@GetHomepageDataService).sendBroadcast(broadcastIntent)
                    // The cache entry is keyed "getHomepage", so each save overwrites the previous
                    // homepage snapshot under that key.
                    databaseHelper.saveData("getHomepage", homeJson, null)
                    databaseHelper.close()
                    // The loaded flag is set only on this branch, after the data is cached.
                    AppPreferences.setDataLoaded(this@GetHomepageDataService, true)
                }
                // Reached after either broadcast branch.
                this@GetHomepageDataService.stopSelf()
            }
            override fun onFailure(call: Call<AppConfig>?, t: Throwable?) {
            }
        }
        // Passes the device screen width along with fixed arguments "6" and "1".
        ApiClient.fetchHomeData(this,"6", ApiCallback(callback,this), Utils.getScreenWidth(),"1")
    }

}
