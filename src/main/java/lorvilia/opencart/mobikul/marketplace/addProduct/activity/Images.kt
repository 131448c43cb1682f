/*
 * Lets a seller view and edit the image cards of a marketplace product. On create it binds the
 * layout, resets the shared IMAGES_SET, sets up the toolbar and fetches the product's images,
 * adding one card per image to bottomContainer, while the add button appends an empty card. A
 * card's replace button, once permissions are held, opens a bottom sheet that records that card in
 * pendingCard and then launches the gallery or the camera. onActivityResult shows the chosen
 * picture in the pending card and uploads the file, and the upload callback stores the server's
 * returned file value in the image view's tag.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.ActionBar
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.local_shop.android.R
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.fileUpload.FileUploadResponse
import lorvilia.opencart.mobikul.helper.HtmlHelper
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.addProduct.model.imagesModel.ProductImage
import lorvilia.opencart.mobikul.marketplace.addProduct.model.imagesModel.ProductImagesResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.ImagesHandler
import lorvilia.opencart.mobikul.marketplace.databinding.BottomBarBinding as ActivityImagesBinding
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductBottomSheetBinding
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductImagesBinding as AddProductImagesLayoutBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.LoadingHelper

class Images : BaseActivity() {

    /**
     * Binding of the activity layout, giving the toolbar holder spacer, the card container
     * bottomContainer and addButton; it is assigned in onCreate before any other method reads it.
     */
    private lateinit var imagesBinding: ActivityImagesBinding
    /**
     * Product id sent with the image fetch; it is overwritten only when a non-empty stored id
     * exists.
     */
    private var PRODUCT_ID: String? = null
    /**
     * Card that the next gallery or camera result is applied to; it is assigned only in
     * showBottomSheet, so the picker results rely on that having run first.
     */
    private lateinit var pendingCard: GetImagesBinding

    var currentPhotoPath: String? = null

    /**
     * Matches the result to the picker that was launched; cancelled results and other request
     * codes change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY_RESULT && resultCode == Activity.RESULT_OK) {
            val imageUri: Uri? = data?.data
            // The picture is shown at once, before the upload finishes.
            Glide.with(this).load(imageUri).into(pendingCard.getImageBinding().img)
            val realPath: String? = imageUri?.let { OptionValidator.getRealPath(this, it) }
            uploadImageToServer(realPath, pendingCard.getImageBinding().img)
        }

        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // The camera intent is started without an output uri, so the picture comes back as a
            // bitmap in the "data" extra and is saved first to get a uri that can be uploaded like
            // a gallery pick.
            val bitmap = data?.extras!!.get("data") as Bitmap
            val imageUri: Uri = this.let { OptionValidator.saveBitmap(it.applicationContext, bitmap) }
            Glide.with(this).load(imageUri).into(pendingCard.getImageBinding().img)
            val realPath: String? = OptionValidator.getRealPath(this, imageUri)
            uploadImageToServer(realPath, pendingCard.getImageBinding().img)
        }
    }

    /**
     * Sends a multipart request with the file under the part name "file", a description part and
     * the stored preference value as a text/plain part; the response's file value ends up in the
     * tag of img.
     */
    private fun uploadImageToServer(dataImagePath: String?, img: ImageView) {
        println("Image Path ------------------ $dataImagePath")
        val file = File(dataImagePath!!)
        val uri: Uri = Uri.fromFile(file)
        val filePart = MultipartBody.Part.createFormData("file", file.name, ViewProductSimple.mimeTypeOf(uri.toString()).let { RequestBody.create(MediaType.parse(it), file) })
        val descBody = RequestBody.create(MediaType.parse(ViewProductSimple.mimeTypeOf(uri.toString())), "Upload File Description")
        val tokenBody = RequestBody.create(MediaType.parse("text/plain"), AppPreferences.getStoredValue(this, AppConstants.getPreferenceKey()))
        // The progress dialog shown here is dismissed in both the success and failure callbacks.
        LoadingHelper().showProgress(this)
        MarketplaceApi.uploadFile(this, descBody, tokenBody, filePart, object : Callback<FileUploadResponse> {
            override fun onResponse(call: Call<FileUploadResponse>?, response: Response<FileUploadResponse>?) {
                LoadingHelper.dismissProgress()
                // Remember which file this image view now shows
                img.tag = response?.body()?.file
            }

            // On failure the tag keeps the null set by the replace button, so the card shows the
            // picture without a server file value.
            override fun onFailure(call: Call<FileUploadResponse>?, t: Throwable?) {
                LoadingHelper.dismissProgress()
            }
        })
    }

    /**
     * Builds one card, registers it in IMAGES_SET and appends it to bottomContainer; a null image
     * gives a blank card for the add button, otherwise the sort order, image id and picture are
     * filled in.
     */
    private fun addSingleImageLayout(image: ProductImage?) {
        val viewBinding: AddProductImagesLayoutBinding = AddProductImagesLayoutBinding.inflate(LayoutInflater.from(this))
        IMAGES_SET?.add(viewBinding)
        // Each card is half the screen height tall, so a 1920 px high screen gives 960 px cards.
        val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HtmlHelper.getScreenHeight() / 2)
        viewBinding.img.layoutParams = param
        // param is the same object the image view now holds, so margins set after the assignment
        // still apply at layout.
        param.setMargins(8, 8, 8, 8)
        // Removing from both the set and the container keeps the two in step.
        viewBinding.deleteButton.setOnClickListener {
            IMAGES_SET?.remove(viewBinding)
            imagesBinding.bottomContainer.removeView(viewBinding.root)
        }
        // Only the shown drawable is reset to the placeholder; the tag and the set entry stay as
        // they were.
        viewBinding.removeButton.setOnClickListener {
            viewBinding.img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.placeholder))
        }
        viewBinding.replaceButton.setOnClickListener {
            // The tag is cleared before picking, so a card whose new upload does not succeed
            // carries no earlier file value.
            viewBinding.img.tag = null
            val permissions: Boolean = OptionValidator.hasPermissions(this@Images)
            if (permissions) {
                showBottomSheet(viewBinding)
            } else {
                // All three permissions are requested together under REQUEST_CODE.
                ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        REQUEST_CODE
                )
            }
        }

        if (image != null) {
            viewBinding.sortOrder.setText(image.sortOrder)
            // The sort order field's tag keeps the server image id, tying the card to that image.
            viewBinding.sortOrder.tag = image.imageId
            val requestListener: RequestListener<String, GlideDrawable>
            val requestBuilder: DrawableRequestBuilder<String>
            // Both branches build the same request with a placeholder and no disk cache; the
            // listeners return false, which leaves Glide to handle the loaded picture or the error
            // itself.
            if (image.imageUrl != null) {
                requestBuilder = Glide.with(this).load(image.imageUrl).placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
                requestListener = object : RequestListener<String, GlideDrawable> {
                    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }
            } else {
                requestBuilder = Glide.with(this).load("").placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
                requestListener = object : RequestListener<String, GlideDrawable> {
                    override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }
            }
            // With dontAnimate, skipMemoryCache and no disk cache, each load is fetched again
            // rather than taken from a cache.
            requestBuilder.listener(requestListener).dontAnimate().skipMemoryCache(true).into(viewBinding.img)
        }
        imagesBinding.bottomContainer.addView(viewBinding.root)
    }

    /**
     * A new dialog is built on each tap, and pendingCard is set before either picker can start.
     */
    private fun showBottomSheet(singleImageLayoutBinding: AddProductImagesLayoutBinding) {
        val bottomSheet = BottomSheetDialog(this)
        val bottomSheetBinding = AddProductBottomSheetBinding.inflate(LayoutInflater.from(this))
        pendingCard = object : GetImagesBinding {
            override fun getImageBinding(): AddProductImagesLayoutBinding {
                return singleImageLayoutBinding
            }
        }
        // The bottom layout opens the gallery picker over external images, the top layout opens
        // the camera.
        bottomSheetBinding.bottomLayout.setOnClickListener {
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(galleryIntent, GALLERY_RESULT)
            bottomSheet.dismiss()
        }
        bottomSheetBinding.topLayout.setOnClickListener {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, CAMERA_REQUEST)
            bottomSheet.dismiss()
        }
        bottomSheet.setContentView(bottomSheetBinding.root)
        bottomSheet.show()
    }

    private fun makeApiCall() {
        // A stored product id is used. Otherwise PRODUCT_ID keeps its current value, null on
        // first load.
        if (OptionValidator.getProductId(this) != "") {
            PRODUCT_ID = OptionValidator.getProductId(this)
        }
        LoadingHelper().showProgress(this)
        // FUNCTION names the images operation for the fetch request.
        MarketplaceApi.fetchProductImages(this, FUNCTION, PRODUCT_ID, ApiCallback(object : Callback<ProductImagesResponse> {
            override fun onResponse(call: Call<ProductImagesResponse>?, response: Response<ProductImagesResponse>?) {
                LoadingHelper.dismissProgress()
                // A status of 0 is treated as success; any other status adds no cards.
                if (response!!.body()!!.status == 0) {
                    val imagesResponse = response.body()!!.data!!.result!!.images!!
                    // Cards are added in list order, so three images give lastIndex 2 and cards
                    // for indices 0, 1 and 2; an empty list adds nothing.
                    if (imagesResponse.lastIndex >= 0) {
                        for (i in 0..imagesResponse.lastIndex) {
                            addSingleImageLayout(response.body()!!.data!!.result!!.images!![i])
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ProductImagesResponse>?, t: Throwable?) {
                LoadingHelper.dismissProgress()
            }

        }, this))
    }

    private fun setToolbar() {
        // The toolbar and its title view sit inside the spacer part of the layout.
        val toolbar: Toolbar? = imagesBinding.spacer!!.findViewById(R.id.toolbar)
        val title: TextView = imagesBinding.spacer!!.findViewById(R.id.title)
        title.setText(R.string.images)
        setSupportActionBar(toolbar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The binding must exist before the toolbar and the fetch use it, and IMAGES_SET is reset
     * before any card is added so it holds only this screen's cards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagesBinding = DataBindingUtil.setContentView(this, R.layout.activity_images)
        imagesBinding.setViewModel(ImagesHandler(this))
        IMAGES_SET = HashSet()
        setToolbar()
        makeApiCall()
        imagesBinding.addButton.setOnClickListener {
            addSingleImageLayout(null)
        }
    }

    /**
     * Returning true lets the menu be shown, though no items are inflated here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    companion object {
        /**
         * Shared through the companion, so it outlives one activity instance; it is null until
         * onCreate runs, hence the ?. calls.
         */
        var IMAGES_SET: HashSet<AddProductImagesLayoutBinding>? = null
        val FUNCTION = "images"
        /**
         * Distinct request codes let onActivityResult tell a camera result from a gallery result.
         */
        const val CAMERA_REQUEST = 213
        const val GALLERY_RESULT = 321
        // Request code for the camera and storage permissions
        const val REQUEST_CODE = 324
    }

    /**
     * Supplies the card binding that a picker result should update.
     */
    interface GetImagesBinding {
        fun getImageBinding(): AddProductImagesLayoutBinding
    }
}
