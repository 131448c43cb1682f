/*
 * Shows the signed-in user's address book and lets them add a new address. onCreateView inflates
 * the layout, hides the list behind a progress bar, wires the add-address row to open
 * NewAddressForm for a result, and starts the first fetch. One stored Retrofit callback handles
 * every fetch: it swaps the spinner for the content and rebuilds the shared address list from the
 * reply. When the form returns RESULT_OK, onActivityResult runs the same fetch again through that
 * same callback.
 */
package lorvilia.opencart.mobikul.fragment

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import lorvilia.opencart.mobikul.NewAddressForm
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.adapter.GetAddressAdapter
import lorvilia.opencart.mobikul.adapterModel.GetAddressAdaperModel
import lorvilia.opencart.mobikul.databinding.AddressBookBinding
import lorvilia.opencart.mobikul.model.getAddressModel.GetAddress
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient

class DashboardMyAddress : Fragment() {
    private var addressBinding: AddressBookBinding? = null
    private var contentLayout: LinearLayout? = null
    private var spinner: ProgressBar? = null
    private var margin:Int = 0
    private var layoutParams:LinearLayout.LayoutParams? = null
    private var jsonObject: JSONObject? = null
    private var addAddressLayout:LinearLayout? = null
    private var getAddressCallback: Callback<GetAddress>? = null
    private var addressRecyclerView : RecyclerView? = null
    private var adapter : GetAddressAdapter? = null
    private var addressList : ArrayList<GetAddressAdaperModel>? = null
    /**
     * Request code shared by startActivityForResult in the click listener and the check in
     * onActivityResult, so the two must keep the same value.
     */
    internal var REQUEST_CODE_ADDRESS = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a field because the network callback reads its views after this
        // method has returned.
        addressBinding = DataBindingUtil.inflate<AddressBookBinding>(inflater, R.layout.fragment_dashboard_my_address, container, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addressBinding!!.shadowView.visibility = View.GONE
        }
        contentLayout = addressBinding!!.addrbookContainer
        spinner = addressBinding!!.addrbookProgress
        addAddressLayout = addressBinding!!.newAddressLayout
        addAddressLayout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val i = Intent(activity, NewAddressForm::class.java)
                i.putExtra("activity_title", resources.getString(R.string.add_new_add))
                startActivityForResult(i, REQUEST_CODE_ADDRESS)
            }
        })
        // The content stays hidden until a reply arrives; onResponse and onFailure both hide the
        // spinner and show the content, so the progress bar stays up until one of them runs.
        contentLayout!!.visibility = View.GONE
        margin = (10 * resources.displayMetrics.density).toInt()
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        jsonObject = JSONObject()
        addressRecyclerView = addressBinding!!.addrbookItemsRecycler
        addressRecyclerView!!.setNestedScrollingEnabled(false)
        addressList = ArrayList()
        // The callback is stored in a field so that onActivityResult can reuse it; every reply
        // rebuilds the list rather than appending to it.
        getAddressCallback = object : Callback<GetAddress> {
            override fun onResponse(call: Call<GetAddress>, response: Response<GetAddress>) {
                spinner!!.setVisibility(View.GONE)
                contentLayout!!.setVisibility(View.VISIBLE)
                addressBinding!!.addrbookItemsRecycler.removeAllViews()
                // The list is emptied before refilling. For example, with two addresses shown and
                // three returned after an add, the list ends with three rows, not five.
                if (addressList!!.size != 0) {
                    addressList!!.clear()
                }
                val res = response.body()
                // When the reply carries no address array, nothing is added, so the list stays
                // empty after the clear above.
                if (res!!.address != null) {
                    for (index in 0..res.address!!.size-1) {
                        // Every row gets the same reply-wide defaultAddress, and value!! throws if
                        // an address has no value.
                        addressList!!.add(GetAddressAdaperModel(res.address!![index].addressId, res.address!![index].value!!, res.defaultAddress))
                        // A new adapter is built only while the fragment is attached, because
                        // activity!! would throw once it is detached; otherwise the adapter set
                        // below is the one built earlier, or null.
                        if (isAdded) {
                            adapter = GetAddressAdapter(activity!!, addressList!!)
                        }
                        addressRecyclerView!!.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
                        addressRecyclerView!!.setAdapter(adapter)
                    }
                }
            }

            override fun onFailure(call: Call<GetAddress>, t: Throwable) {
                spinner!!.setVisibility(View.GONE)
                contentLayout!!.setVisibility(View.VISIBLE)
            }
        }
        // This is the first fetch, run each time the view is created; the callback is wrapped in
        // ApiCallback together with the host activity.
        ApiClient.fetchAddresses(getActivity()!!, ApiCallback(getAddressCallback, getActivity()))
        return addressBinding!!.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved address: the book is asked again, so it shows.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            ApiClient.fetchAddresses(getActivity()!!, ApiCallback(getAddressCallback, getActivity()))
        }
    }
}
