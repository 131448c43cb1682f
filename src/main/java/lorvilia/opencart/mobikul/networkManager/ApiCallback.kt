package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback every call goes through: it hands the answer on to the caller's callback (if any)
 * on the main thread, together with the context the call was made from.
 */
class ApiCallback<T>(private val callback: Callback<T>?, val context: Context?) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        callback?.onResponse(call, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        callback?.onFailure(call, t)
    }
}
