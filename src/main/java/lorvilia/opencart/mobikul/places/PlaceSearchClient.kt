package lorvilia.opencart.mobikul.places

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.networkManager.ApiClient
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * Asks the places web service (autocomplete and details, in the Google Places web-service JSON
 * form) and hands its answer to the listener. Asked from the main thread, it fetches on its own
 * thread and answers on the main thread; asked from another thread (a Filter's), it answers there
 * before it returns. A failed request gives no answer.
 */
class PlaceSearchClient {

    /** Suggestions for the typed text: predictions[].description and .place_id. */
    fun getPlacePredictions(context: Context, input: String, listener: PlaceResponseListener) {
        request(url(context, "autocomplete/json", "input", input), listener)
    }

    /** Where the place is: result.geometry.location.lat / .lng. */
    fun getPlaceDetails(context: Context, placeId: String, listener: PlaceResponseListener) {
        request(url(context, "details/json", "placeid", placeId), listener)
    }

    private fun request(url: String, listener: PlaceResponseListener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread {
                val answer = fetch(url)
                if (answer != null) Handler(Looper.getMainLooper()).post { listener.getResponse(answer) }
            }.start()
        } else {
            fetch(url)?.let { listener.getResponse(it) }
        }
    }

    private fun fetch(url: String): String? {
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body()?.string() else {
                    Log.w(TAG, "places request failed: HTTP " + response.code())
                    null
                }
            }
        } catch (e: IOException) {
            Log.w(TAG, "places request failed", e)
            null
        }
    }

    companion object {
        private const val TAG = "PlaceSearchClient"

        /** System property that, when set, replaces the string resource places_base_url. */
        const val BASE_URL_PROPERTY = "places.base_url"

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
        }

        /** The service's base: the system property, else places_base_url, else the store server's places routes. */
        fun getBaseUrl(context: Context): String {
            val property = System.getProperty(BASE_URL_PROPERTY)
            if (!property.isNullOrBlank()) return property
            val setting = context.getString(R.string.places_base_url)
            if (setting.isNotBlank()) return setting
            return ApiClient.getBaseUrl(context) + "?route=api/places/"
        }

        private fun url(context: Context, path: String, name: String, value: String): String {
            val base = getBaseUrl(context)
            return base + path + (if (base.contains('?')) "&" else "?") + name + "=" + URLEncoder.encode(value, "UTF-8")
        }
    }
}
