/*
 * Handles a wishlist tap on a home-page product by reading a login flag from the app's private
 * shared preferences. If the user is logged in, it sends an add-to-wishlist request with the
 * product id and shows a progress indicator until the request ends. Otherwise it shows a login
 * dialog. On a status of 0, the server message is shown as a toast and the tapped icon is redrawn
 * from the returned wishlist flag.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.support.v7.content.res.AppCompatResources
import android.view.View
import android.widget.ImageView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.adapterModel.HomePageAdapteModel
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.wishlist.ReviewResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.utils.LoadingHelper
import lorvilia.opencart.mobikul.utils.MakeToast

class RecentViewedHandler(val mContext: Context) {

    /**
     * Logged-in users get a server request; anyone else gets a dialog asking to log in, and no
     * request is made.
     */
    fun onClickAddToWishlist(view: View, adapteModel: HomePageAdapteModel) {
        val mSharedPreferences = mContext.getSharedPreferences(AppConstants.getPreferenceName(), Context.MODE_PRIVATE)
        // The flag defaults to false, so a missing key counts as logged out.
        if (mSharedPreferences.getBoolean("isLoggedIn", false)) {
            LoadingHelper().showProgress(mContext)
            // The product id is sent as a string.
            ApiClient.addToWishlist(mContext, adapteModel.productId.toString(), ApiCallback(object : Callback<ReviewResponse?> {
                override fun onResponse(call: Call<ReviewResponse?>, response: Response<ReviewResponse?>) {
                    // Progress is dismissed first, so it closes whatever the status.
                    LoadingHelper.dismissProgress()
                    // Only status 0 changes the UI; any other status shows no toast and leaves the
                    // icon as it was.
                    if (response.body()!!.getStatus() == 0) {
                        // The tapped view must be the ImageView that holds the wishlist icon.
                        val imageView = view as ImageView
                        MakeToast().shortToast(mContext, response.body()!!.getMessage())
                        // Selected icon only when the server reports the product as wishlisted
                        imageView.setImageDrawable(AppCompatResources.getDrawable(mContext, if (response.body()!!.getWishlist() != null) {
                            // A null flag and false both give the unselected icon.
                            if (response.body()!!.getWishlist() == true) R.drawable.wishlist_selected else R.drawable.wishlist_v3_unselected
                        } else R.drawable.wishlist_v3_unselected))
                    }
                }

                // On failure only the progress is dismissed; the icon stays unchanged and no
                // message is shown.
                override fun onFailure(call: Call<ReviewResponse?>, t: Throwable) {
                    LoadingHelper.dismissProgress()
                }
            }, mContext))
        } else {
            LoadingHelper().showDialog(mContext, "", mContext.getResources().getString(R.string.wishlist_msg))
        }
    }
}
