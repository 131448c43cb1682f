/*
 * Handles the add-product screen's image upload and submit actions, and expects its context to be
 * the Data activity, which it casts to. An upload tap first asks OptionValidator whether
 * permissions are held. If they are, it shows a bottom sheet whose two rows start gallery or
 * camera activities for a result. If not, it requests camera and storage permissions. A submit tap
 * checks the model field, shows progress and sends the ProductData fields, the upload view's tag
 * and the activity's status to MarketplaceApi.addProduct. The callback then closes progress and
 * either shows the server message or finishes the activity.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import com.local_shop.android.R
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Data
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.ProductData as Data_
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductBinding3 as ActivityDataBinding
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductBottomSheetBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.model.response.ApiResponse
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper

class DataHandler(private val context: Context, private val databinding: ActivityDataBinding) {
    private var productId: String? = null

    val mContext: Context
        get() = context


    /**
     * Builds a fresh dialog and binding on every call, so repeated taps never reuse an earlier
     * sheet.
     */
    private fun showBottomSheet() {
        val addProduct = context as Data
        Log.d("DataHandler", "Show_BottomSheet")
        val bottomSheetDialog = BottomSheetDialog(context)
        val binding = AddProductBottomSheetBinding.inflate(LayoutInflater.from(context))
        // Pick an image from the gallery (request code 321)
        binding.bottomLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            (mContext as Data).startActivityForResult(intent, 321)
            // Dismissing after launching the intent keeps the sheet from still being open when the
            // chosen image comes back to the activity.
            bottomSheetDialog.dismiss()
        }
        // Take a photo with the camera (request code 213)
        binding.topLayout.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            (mContext as Data).startActivityForResult(intent, 213)
            bottomSheetDialog.dismiss()
        }
        // The inflated view only becomes the sheet's content here, so both click listeners are
        // attached before the dialog is shown.
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
    }

    /**
     * Entry point for the upload control, so the sheet appears only when OptionValidator reports
     * the permissions as held.
     */
    fun onClickUploadImage() {
        if (OptionValidator.hasPermissions(context)) {
            Log.d("DataHandler", "Show BottomSheet")
            showBottomSheet()
        } else {
            // Asks for all three permissions in one request, with code 324. This method does not
            // show the sheet after a grant, so that depends on the activity or on a second tap.
            ActivityCompat.requestPermissions(context as Data,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 324)
        }
    }

    /**
     * Takes the form values already gathered into ProductData, but decides whether to send by
     * reading the model text straight from the binding.
     */
    fun onClickSubmit(data: Data_) {
        val requestCallback: retrofit2.Callback<ApiResponse> = object : retrofit2.Callback<ApiResponse> {
            override fun onFailure(call: retrofit2.Call<ApiResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
            }

            // The response is nullable here, and progress is dismissed before any branch, so the
            // spinner closes in every outcome.
            override fun onResponse(call: retrofit2.Call<ApiResponse>, response: retrofit2.Response<ApiResponse>?) {
                LoadingHelper.dismissProgress()
                // A response code of 1 is reported to the user as an error
                if (response != null && response.body() != null && response.body()!!.success == 1) {
                    LoadingHelper().showDialog(mContext, mContext.getString(R.string.Error), response.body()?.message)
                } else {
                    (mContext as Activity).finish()
                }
            }
        }
        // The model is the only field checked before sending. Every other field goes through as it
        // is.
        if (!TextUtils.isEmpty(databinding.modelEt.text)) {
            productId = if (OptionValidator.getProductId(context) != "") OptionValidator.getProductId(context) else ""
            LoadingHelper().showProgress(context)
            // Arguments are positional, so their order must match addProduct's parameters. A blank
            // price is sent as "0". Fields read with !! throw NullPointerException when null. The
            // quantity and tapToUpload tag casts throw when the value is null or not a String.
            // Fields passed through toString() send the text "null" when null.
            MarketplaceApi.addProduct(context,
                Data.FUNCTION,
                data.model!!,
                data.sku.toString(),
                data.upc.toString(),
                data.ean.toString(),
                data.jan.toString(),
                data.isbn.toString(),
                data.mpn.toString(),
                data.location.toString(),
                "",
                if ((data.price!! == "")) "0" else data.price!!,
                data.taxSpinnerClassId!!,
                data.quantity as String,
                data.minimum.toString(),
                data.subtract.toString(),
                data.stockSpinnerClassId!!,
                data.shippingRequired!!,
                data.keyword.toString(),
                databinding.tapToUpload.tag as String,
                data.dateAvailable.toString(),
                data.length.toString(),
                data.width.toString(),
                data.height.toString(),
                data.lengthSpinnerClassId!!,
                data.weight.toString(),
                data.weightSpinnerClassId!!,
                data.sortOrder.toString(),
                (context as Data).status!!,
                ApiCallback(requestCallback, context))
        } else {
            // The empty-model path moves focus to the field, sets its error text and shakes it,
            // and sends no request.
            databinding.modelEt.requestFocus()
            databinding.modelEt.error = context.getString(R.string.model_req)
            // Keyframes swing translationX out to ±25 px and shrink to ±6 px over 1400 ms. They
            // end at 0, so the field comes back to its original position.
            val shakeAnimation: ObjectAnimator = ObjectAnimator.ofFloat(databinding.modelEt, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(1400)
            shakeAnimation.start()
        }
    }
}
