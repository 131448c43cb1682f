/*
 * Loads the signed-in customer's product returns from the server and lists them in a RecyclerView,
 * or shows a "no return" message instead. onCreate sets up the layout and toolbar, checks
 * connectivity, and only then calls makeApiCall, whose callback hides the progress dialog and
 * either builds the adapter through setData or reveals error_tv. The activity is registered on the
 * default EventBus only between onStart and onStop, and its String subscriber does nothing.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ReturnItemHolder
import lorvilia.opencart.mobikul.adapter.ReturnAdapter
import lorvilia.opencart.mobikul.model.orderReturnModel.OrderReturnResponse
import lorvilia.opencart.mobikul.model.orderReturnModel.ReturnDatum
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper

class OrderReturnView : BaseActivity() {

    /**
     * A getter rather than a stored field, so every access runs findViewById again.
     */
    private val error_tv: TextView get() = findViewById(R.id.error_tv)

    private fun setData(returnData: List<ReturnDatum>) {
        val orderReturn = findViewById<View>(R.id.order_return) as RecyclerView
        // Each ReturnDatum becomes one ReturnItem; the !! on every field means a single null in
        // any entry throws a NullPointerException and no list is shown.
        val returnAdapter = ReturnAdapter(returnData.mapTo(ArrayList<ReturnItemHolder.ReturnItem>()) { ReturnItemHolder.ReturnItem(it.returnId!!,
                it.orderId!!,
                it.orderDate!!,
                it.dateAdded!!,
                it.status!!) },
                this)
        orderReturn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        orderReturn.adapter = returnAdapter
    }

    private fun makeApiCall() {
        LoadingHelper().showProgress(this)
        ApiClient.getOrderReturn(this, ApiCallback(object : Callback<OrderReturnResponse> {
            override fun onResponse(call: Call<OrderReturnResponse>?, response: Response<OrderReturnResponse>?) {
                LoadingHelper.dismissProgress()
                // Both the response and its body are asserted non-null, so an empty body throws
                // here instead of reaching either message branch.
                response!!.body()!!.run {
                    // Only a status other than 1 leads to the list; status 1 goes straight to the
                    // no-return message.
                    if (status != 1) {
                        // A null data list throws, while an empty one makes takeIf return null so
                        // the elvis branch shows the message; for example, zero returns gives the
                        // message and three gives a three-row list.
                        data!!.takeIf { it.size != 0 }?.let {
                            setData(it)
                        } ?: run {
                            error_tv.visibility = View.VISIBLE
                            error_tv.text = resources.getString(R.string.no_return)
                        }
                    } else {
                        error_tv.visibility = View.VISIBLE
                        error_tv.text = resources.getString(R.string.no_return)
                    }
                }
            }

            // A failed request only hides the progress dialog, so the screen stays blank with no
            // error text.
            override fun onFailure(call: Call<OrderReturnResponse>?, t: Throwable?) {
                LoadingHelper.dismissProgress()
            }
        }, this))
    }

    /**
     * True only when there is an active network that reports itself both connected and available;
     * no active network gives null and therefore false.
     */
    fun checkConn(): Boolean {
        val connMgr = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        with(connMgr.activeNetworkInfo) {
            return this != null && isConnected && isAvailable
        }
    }


    @Subscribe
    fun getMessageEvent(message: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_return_view)

        setupToolbar(findViewById<ViewGroup>(R.id.toolbar).findViewById<View>(R.id.toolbar) as Toolbar)
        setSupportActionBar(toolbar)
        (findViewById<ViewGroup>(R.id.toolbar).findViewById<View>(R.id.title) as TextView).text = getString(R.string.return_inforation)
        // With no connection no request is made, so only the no-network message appears.
        if (checkConn()) makeApiCall() else showNoNetworkMessage(this)


    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the bus from holding this
        // activity while it is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

}
