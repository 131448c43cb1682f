/*
 * Reads a return-request form from its data-bound views and checks first name, last name and
 * email. If they pass, it submits all twelve values to the server. The reason comes from the
 * spinner's tag, and the opened flag is sent as "1" or "0" from the yes button. Progress is shown
 * before the call and dismissed in both callbacks, and a dialog follows only when the returned
 * status is not 1.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.ActivityReturnOrderRequestBinding
import lorvilia.opencart.mobikul.model.returnrequest.ApiResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper
import lorvilia.opencart.mobikul.utils.StringUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReturnOrderRequestHandler(val mContext: Activity, val returnOrderBinding: ActivityReturnOrderRequestBinding) {
    fun onClickSubmit() {
        val first_name = returnOrderBinding!!.fname.getText().toString()
        val last_name = returnOrderBinding!!.lname.getText().toString()
        val email = returnOrderBinding!!.email.getText().toString()
        val telephone = returnOrderBinding!!.telephone.getText().toString()
        val order_id = returnOrderBinding!!.orderId.getText().toString()
        val date_added = returnOrderBinding!!.dateAdded.getText().toString()
        val product_name = returnOrderBinding!!.productName.getText().toString()
        val product_code = returnOrderBinding!!.productCode.getText().toString()
        val product_qty = returnOrderBinding!!.productQty.getText().toString()
        // The reason id is taken from the spinner's tag, not from its selected item, so whatever
        // sets the tag decides the value sent.
        val reason_id = returnOrderBinding!!.reasonSpinner.getTag().toString()
        // Anything other than a checked yes button, including no selection, is sent as "0".
        val opened = if (returnOrderBinding!!.yes.isChecked()) "1" else "0"
        val comment = returnOrderBinding!!.comment.getText().toString()
        // Required fields are checked in order; the first failing one gets focus and an error
        if (first_name == "") {
            returnOrderBinding!!.fname.requestFocus()
            returnOrderBinding!!.fname.setError(mContext!!.getString(R.string.fname_is_required))
        } else if (last_name == "") {
            returnOrderBinding!!.lname.requestFocus()
            returnOrderBinding!!.lname.setError(mContext!!.getString(R.string.lname_is_required))
        } else if (email == "") {
            returnOrderBinding!!.email.requestFocus()
            returnOrderBinding!!.email.setError(mContext!!.getString(R.string.email_is_required))
        } else if (StringUtils.isValidEmail(email)) {
            LoadingHelper().showProgress(mContext!!)
            ApiClient.submitReturnRequest(mContext, first_name, last_name, email, telephone, order_id, date_added, product_name, product_code, product_qty, reason_id, opened, comment, ApiCallback(object : Callback<ApiResponse?> {
                override fun onResponse(call: Call<ApiResponse?>?, response: Response<ApiResponse?>?) {
                    LoadingHelper.dismissProgress()
                    // A status of 1 shows nothing after the progress closes; any other status
                    // shows the server message in a dialog.
                    if (response!!.body()!!.getStatus() != 1) {
                        LoadingHelper().showDialog(mContext!!, "Continue", response.body()!!.getMessage(), mContext!!.getResources().getString(R.string.prod_return), false)
                    }
                }

                // On failure only the progress is dismissed, with no message to the user.
                override fun onFailure(call: Call<ApiResponse?>?, t: Throwable?) {
                    LoadingHelper.dismissProgress()
                }
            }, mContext))
        } else {
            // Reached when the email is non-empty but fails the format check, so no request is
            // sent.
            returnOrderBinding!!.email.requestFocus()
            returnOrderBinding!!.email.setError(mContext!!.getString(R.string.enter_valid_email))
        }
    }
}
