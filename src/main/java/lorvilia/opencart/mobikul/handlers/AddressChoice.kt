/*
 * Loads the customer's addresses for one purpose from the server into a spinner and keeps the
 * chosen address's full text in a TextView under it. load fetches the list and passes it to show,
 * which replaces addresses, the adapter, the selection listener and the selection, and then calls
 * done with the list. selected reads the spinner's current position against that same list. A
 * failed request or a server error ends in a dialog, and done is then not called.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.model.getAddressModel.GetAddress
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The address step's list: the server's addresses for the purpose (payment or shipping) in a
 * spinner, the chosen one's full text below it.
 */
internal class AddressChoice(private val context: Context, private val purpose: String,
                             private val spinner: Spinner, private val text: TextView) {
    /**
     * Stays empty until a load succeeds, and only show replaces it, so selected is null before
     * then.
     */
    var addresses: List<GetAddress.Address> = emptyList()
        private set

    /**
     * getOrNull turns an empty list, or the spinner's position -1 when nothing is selected, into
     * null instead of throwing.
     */
    val selected: GetAddress.Address?
        get() = addresses.getOrNull(spinner.selectedItemPosition)

    /** Fetches the addresses and chooses selectId (else the server's choice); then done(list). */
    fun load(selectId: String?, done: (List<GetAddress.Address>) -> Unit) {
        ApiClient.fetchAddresses(context, ApiCallback(object : Callback<GetAddress> {
            override fun onResponse(call: Call<GetAddress>, response: Response<GetAddress>) {
                val body = response.body()
                if (body == null || body.error == 1) {
                    LoadingHelper().showDialog(context, "", body?.message ?: context.getString(R.string.something_went_wrong))
                    return
                }
                // A caller's selectId wins over the server's defaultAddress. A null address list
                // becomes empty, so the spinner is cleared rather than left with old entries.
                show(body.address.orEmpty(), selectId ?: body.defaultAddress)
                done(addresses)
            }

            override fun onFailure(call: Call<GetAddress>, t: Throwable) {
                LoadingHelper().showDialog(context, "", context.getString(R.string.no_network_message))
            }
        }, context), purpose)
    }

    private fun show(list: List<GetAddress.Address>, selectId: String?) {
        addresses = list
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, list)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The listener reads the list it was created with, which is the same list the
                // adapter above holds, so the positions match.
                text.text = list[position].value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                text.text = ""
            }
        }
        // indexOfFirst gives -1 when no address has the id (or the id is null), and
        // coerceAtLeast(0) falls back to the first address. For example, ids [7, 9] with selectId
        // 9 give 1, and with 5 give 0.
        val index = list.indexOfFirst { it.addressId == selectId }.coerceAtLeast(0)
        if (list.isNotEmpty()) {
            spinner.setSelection(index)
            // The text is also set directly, because setSelection to the position the spinner
            // already holds may not fire onItemSelected.
            text.text = list[index].value
        } else {
            text.text = ""
        }
    }
}
