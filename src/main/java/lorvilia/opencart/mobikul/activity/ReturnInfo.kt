/*
 * Shows the details of a single product return, chosen by the RETURN_ID extra of the launching
 * Intent. onCreate checks connectivity and the extra, makeApiCall fetches the return through
 * ApiClient.getReturnInfo, and its callback hands the body to setData, which fills ten TextViews.
 * The returnId field is written only by the EventBus subscriber while the activity is started and
 * is not used by the request, which takes its id from the Intent.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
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
import lorvilia.opencart.mobikul.helper.Constant
import lorvilia.opencart.mobikul.model.orderReturnInfoModel.ReturnInfoResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper

class ReturnInfo : BaseActivity() {
    /**
     * Stays uninitialised until a String event arrives, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var returnId: String
    private fun makeApiCall(returnId: String) {

        LoadingHelper().showProgress(this)
        ApiClient.getReturnInfo(this, returnId, ApiCallback(object : Callback<ReturnInfoResponse> {
            override fun onResponse(call: Call<ReturnInfoResponse>?, response: Response<ReturnInfoResponse>?) {
                LoadingHelper.dismissProgress()
                // The body may be null here; setData asserts it non-null, so a response with no
                // body throws there.
                setData(response!!.body())
            }

            // Failure only dismisses the progress dialog; no error is shown to the user.
            override fun onFailure(call: Call<ReturnInfoResponse>?, t: Throwable?) {
                LoadingHelper.dismissProgress()
            }
        }, this))
    }

    private fun setData(returnData: ReturnInfoResponse?) {
        val returnIdView = findViewById<View>(R.id.return_id) as TextView
        val orderIdView = findViewById<View>(R.id.order_id) as TextView
        val dateAddedView = findViewById<View>(R.id.date_added) as TextView
        val orderDateView = findViewById<View>(R.id.order_date) as TextView
        val productNameView = findViewById<View>(R.id.product_name) as TextView
        val modelView = findViewById<View>(R.id.model) as TextView
        val quantityView = findViewById<View>(R.id.quantity) as TextView
        val reasonView = findViewById<View>(R.id.reason) as TextView
        val openedView = findViewById<View>(R.id.opened) as TextView
        val commentView = findViewById<View>(R.id.comment) as TextView

        // Inside run, names such as returnId resolve first against returnData, not against this
        // activity's field.
        returnData!!.run {
            returnIdView.text = returnId
            orderIdView.text = orderId
            dateAddedView.text = dateAdded
            orderDateView.text = orderDate
            productNameView.text = productName
            modelView.text = model
            quantityView.text = quantity
            reasonView.text = reason
            openedView.text = opened
            // Only a comment exactly equal to the empty string is replaced by the fallback text;
            // any other value is shown as it is.
            commentView.text = if (!comment.equals("")) comment else getString(R.string.no_comment_review)
        }
    }

    fun checkConn(): Boolean {
        val connMgr = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        with(connMgr.activeNetworkInfo) {
            return this != null && isConnected && isAvailable
        }
    }

    @Subscribe
    fun getMessageEvent(message: String) {
        // Any String posted to the default bus while this activity is started overwrites the id
        // stored here.
        returnId = message


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_info)

        setupToolbar(findViewById<ViewGroup>(R.id.toolbar).findViewById<View>(R.id.toolbar) as Toolbar)
        setSupportActionBar(toolbar)
        (findViewById<ViewGroup>(R.id.toolbar).findViewById<View>(R.id.title) as TextView).text = getString(R.string.return_inforation)
        // With a connection but no RETURN_ID extra, nothing is requested and the views keep their
        // layout defaults.
        if (!checkConn()) {
            showNoNetworkMessage(this)
        } else if (intent.hasExtra(Constant.RETURN_ID)) {
            makeApiCall(intent.getStringExtra(Constant.RETURN_ID))
        }
    }

    override fun onStart() {
        super.onStart()
        // Unregistering in onStop pairs with this registration.
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
