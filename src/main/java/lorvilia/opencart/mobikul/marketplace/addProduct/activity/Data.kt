/*
 * Shows and edits the data tab of a marketplace product. It fetches the product's fields from the
 * marketplace API, binds them to the form, and builds seven spinners whose choices are written
 * back into the product object. That object lives in the companion's data field, so it is shared
 * static state: makeApiCall's callback assigns it before setSpinnerData runs, and every spinner
 * listener and the image upload change it afterwards. A chosen image comes back through
 * onActivityResult, which shows the picture, resolves a file path and uploads it as multipart. The
 * returned server file is stored on the product and on the upload label's tag. The order in
 * onCreate matters because views are touched before the fetch and the spinners are built only
 * after it.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bumptech.glide.Glide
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
import lorvilia.opencart.mobikul.marketplace.addProduct.callback.DateTimeCallback
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.GetCalender
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.ProductData as Data_
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.LengthClass
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.ProductDataResponse
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.StockStatus
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.TaxClass
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.WeightClass
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.DataHandler
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductBinding3 as ActivityDataBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.LoadingHelper

class Data : BaseActivity() {
    private lateinit var mDatabinding: ActivityDataBinding
    /**
     * Enabled flag chosen in the status spinner, 1 for Enable and 0 for Disable. It starts at 1
     * and is kept on the activity, not written to the product object.
     */
    var status: Int? = 1
    /**
     * Product id sent with the fetch; only makeApiCall assigns it.
     */
    private var PRODUCT_ID: String? = null

    /**
     * Neither menu callback calls super or inflates a menu, so returning true shows an options
     * menu with no items added here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything else, since every later step reads views through
        // it. The fetch comes last because its callback fills the form and the spinners.
        mDatabinding = DataBindingUtil.setContentView(this, R.layout.activity_data)
        mDatabinding.productDraft = DataHandler(this, mDatabinding)
        setCompoundDrawable()
        setToolbar()
        makeApiCall()
        // Tapping the thumbnail clears the picture. The placeholder is shown, and the tag is reset
        // to an empty string; this screen uses that tag to carry the current image reference, set
        // at fetch and after upload.
        mDatabinding.thumbnailImage.setOnClickListener {
            mDatabinding.image.background = null
            mDatabinding.image.setImageResource(R.drawable.placeholder)
            mDatabinding.tapToUpload.tag = ""
        }
    }

    companion object {
        /**
         * Sent as the function argument of every fetch from this screen.
         */
        val FUNCTION = "data"
        var FILE_CODE: String? = null
        /**
         * Product being edited. Because it is companion state, it outlives this activity instance.
         * Here only makeApiCall's callback assigns it; spinner listeners and the upload change it
         * in place.
         */
        var data: Data_? = null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setCompoundDrawable() {
        // Setting the calendar icon as the end compound drawable is what makes
        // compoundDrawables[2] non-null in the touch listener below.
        mDatabinding.dateAvailableEdt.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.calender), null)
        // Opens the date picker when the calendar icon at the right edge is tapped
        mDatabinding.dateAvailableEdt.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // A release counts as a tap on the icon when rawX is at least the view's right
                // edge minus the icon width. With right 1000 and a 48-pixel icon, rawX 960 opens
                // the picker and 900 falls through.
                if (motionEvent.rawX >= mDatabinding.dateAvailableEdt.right - mDatabinding!!.dateAvailableEdt.compoundDrawables[2].bounds.width()) {
                    GetCalender.getDate(this, object : DateTimeCallback {
                        override fun getCalenderData(calenderData: String) {
                            mDatabinding.dateAvailableEdt.setText(calenderData)
                        }
                    })
                    // Returning true consumes the release, so the EditText's own touch handling
                    // does not run for it. Other events return false and behave normally.
                    return@setOnTouchListener true
                } else {
                    return@setOnTouchListener false
                }
            } else {
                return@setOnTouchListener false
            }
        }
    }


    private fun setToolbar() {
        // Both views come from the included toolbar layout, read through toolbarLayout with a
        // non-null assertion.
        val toolbar = mDatabinding.toolbarLayout!!.findViewById<Toolbar>(R.id.toolbar)
        val titleToolbar = mDatabinding.toolbarLayout!!.findViewById<TextView>(R.id.title)
        titleToolbar.setText(R.string.data)
        setSupportActionBar(toolbar)

        // Shows the home-as-up arrow on the toolbar just installed.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }


    /**
     * Yes/No spinner stored as strings: index 0 writes "1" and index 1 writes "0" to
     * shippingRequired. The initial choice is read from shipping instead, where only "0" selects
     * No; null or any other value selects Yes.
     */
    private fun setShippingRequired() {
        val adapter: ArrayAdapter<String>
        val spinner = mDatabinding.warrantySpinner
        var names = ArrayList<String>()
        names.add(getString(R.string.yes))
        names.add(getString(R.string.no))
        adapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, names)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                data?.shippingRequired = if (position == 0) "1" else "0"
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        // Android reports the initial selection to the listener once the spinner lays out, so the
        // shown value is written back to the product even if the user never touches it.
        spinner.setSelection(if (data?.shipping == "0") 1 else 0)
    }

    private fun makeApiCall() {

        val context = this
        if (OptionValidator.getProductId(context) != "") {

            // With no product id stored, PRODUCT_ID stays null and the fetch sends a null id.
            PRODUCT_ID = OptionValidator.getProductId(context)
        }

        // On the data branch the callback stores the product in the companion field and binds it
        // as formState. It then copies the product's image to the upload tag and only after that
        // builds the spinners, which read that field.
        val callback = object : Callback<ProductDataResponse> {
            override fun onResponse(call: Call<ProductDataResponse>?, response: Response<ProductDataResponse>?) {
                LoadingHelper.dismissProgress()
                if (response!!.body()!!.success != 1) {

                    // Must be assigned before setSpinnerData, because the spinner helpers take
                    // their initial selections from this companion field rather than from their
                    // arguments.
                    data = response.body()!!.container!!.productData
                    mDatabinding.formState = data
                    mDatabinding.tapToUpload.tag = data?.image
                    setSpinnerData(response.body()!!.container!!.productData)
                }
                else {
                    LoadingHelper().showDialog(context, resources.getString(R.string.Error), response.body()!!.error)
                }

            }

            // A network failure only hides the progress dialog; the form stays unbound and the
            // spinners are never filled.
            override fun onFailure(call: Call<ProductDataResponse>?, t: Throwable?) {
                LoadingHelper.dismissProgress()
            }
        }
        // Progress is shown before the request and dismissed in both callbacks.
        LoadingHelper().showProgress(context)
        MarketplaceApi.fetchData(context, FUNCTION, PRODUCT_ID, ApiCallback(callback, context))
    }


    /**
     * Labels are fixed English strings and the listener compares against the same literal, so
     * changing one without the other would map every choice to 0.
     */
    private fun setStatusSpinner() {
        val spinner = mDatabinding.unitSpinner
        val options = ArrayList<String>()
        options.add("Enable")
        options.add("Disable")
        val adapter = ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, options)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                status = if (options[position] == "Enable") 1 else 0
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        // Requires the fetch to have assigned the product. A status of 1 selects Enable, and any
        // other value, including null, selects Disable.
        if (data!!.status == 1) {
            spinner.setSelection(0)
        } else {
            spinner.setSelection(1)
        }
    }

    /**
     * The parameter named data shadows the companion field inside this method only. The helpers it
     * calls read the companion, which is the same object once makeApiCall's callback has assigned
     * it. setStatusSpinner goes first and asserts that product is non-null.
     */
    private fun setSpinnerData(data: Data_?) {
        setStatusSpinner()
        setTaxClassData(data?.taxClasses)
        setOutOfStock()
        setStockStatus(data?.stockStatuses)
        setLengthClass(data?.lengthClasses)
        setWeightClass(data?.weightClasses)
        setShippingRequired()
    }

    /**
     * The adapter wraps the names list itself, so names appended after it is created still appear.
     */
    private fun setStockStatus(stockStatuses: List<StockStatus>?) {
        val spinner = mDatabinding.statusSpinner
        var names = ArrayList<String>()
        var adapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, names)
        // map is used only for its side effect of appending each status name.
        stockStatuses?.map { names.add(it.name!!) }
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // Positions map one-to-one to stockStatuses, so position i writes
                // stockStatuses[i].id.
                data?.stockSpinnerClassId = stockStatuses?.get(position)?.id
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        // Selects the index whose id equals stockStatusId; with ids A, B, C and stockStatusId B,
        // index 1 is chosen. A null or empty id, or no match, leaves index 0, which the listener
        // then writes back as the first status's id. If ids repeat, the last match wins.
        val len = names.size
        for (i in 0..len - 1) {
            if (data?.stockStatusId != null && !TextUtils.isEmpty(data!!.stockStatusId.toString())) {
                val element = data!!.stockStatusId!!
                if (element == stockStatuses?.get(i)!!.id) {
                    spinner.setSelection(i)
                }
            }
        }
    }

    /**
     * Yes/No spinner for subtract: Yes writes 1 and No writes 0. Only a subtract of 0 starts on
     * No, so null starts on Yes.
     */
    private fun setOutOfStock() {
        val spinner = mDatabinding.currencySpinner
        var names = ArrayList<String>()
        names.add(getString(R.string.yes))
        names.add(getString(R.string.no))
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, names)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                data?.subtract = if (position == 0) 1 else 0
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        spinner.setSelection(if (data?.subtract == 0) 1 else 0)
    }

    private fun setTaxClassData(taxClasses: List<TaxClass>?) {
        var adapter: ArrayAdapter<String>
        val spinner = mDatabinding.linkSpinner
        var names = ArrayList<String>()
        // None occupies index 0 and writes an empty string as taxSpinnerClassId, so a product
        // without a tax class round-trips as empty.
        names.add("None")
        adapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, names)
        taxClasses?.map { names.add(it.name!!) }
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                data?.taxSpinnerClassId = if (position == 0) "" else taxClasses?.get(position - 1)?.id
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        // Entry 0 is "None", so spinner index i maps to taxClasses[i - 1]
        for (i in 1..names.size - 1) {
            Log.d("IndexData", i.toString() + "---Size-->" + taxClasses?.size)
            // With taxClassId equal to taxClasses[1].id the loop selects index 2; a null or empty
            // taxClassId keeps None selected.
            if (data?.taxClassId != null && !TextUtils.isEmpty(data?.taxClassId.toString())) {
                if (data?.taxClassId?.equals(taxClasses?.get(i - 1)?.id)!!) {
                    spinner?.setSelection(i)
                }
            }
        }
    }

    /**
     * Same pattern as setStockStatus. Names are built from lengthClasses, position i writes
     * lengthClasses[i].id, and the last index whose id equals lengthClassId is selected.
     */
    private fun setLengthClass(lengthClasses: List<LengthClass>?) {
        val spinner = mDatabinding.lengthClassSpinner
        var names = ArrayList<String>()
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, names)
        lengthClasses?.map {
            names.add(it.name!!)
        }
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                data?.lengthSpinnerClassId = lengthClasses?.get(position)?.id
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        val len = names.size
        for (i in 0..len - 1) {
            if (data?.lengthClassId != null && !TextUtils.isEmpty(data!!.lengthClassId.toString())) {
                val element = data!!.lengthClassId!!
                if (element == lengthClasses?.get(i)!!.id) {
                    spinner.setSelection(i)
                }
            }
        }
    }

    /**
     * Like the length spinner, but the initial match loops over weightClasses rather than names
     * and uses a plain == with no emptiness check.
     */
    private fun setWeightClass(weightClasses: List<WeightClass>?) {
        val spinner = mDatabinding.weightClassSpinner
        var names = ArrayList<String>()
        var adapter = ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, names)

        weightClasses?.map {
            names.add(it.name!!)
        }

        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                data?.weightSpinnerClassId = weightClasses?.get(position)?.id
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }
        // If weightClassId equals weightClasses[2].id, index 2 is selected; with no match the
        // spinner stays at 0.
        for (i in 0..weightClasses?.size!! - 1) {
            if (data?.weightClassId == weightClasses!![i].id) {
                spinner?.setSelection(i)
            }
        }
    }

    
    /**
     * Both handled request codes end in an upload of the chosen image. The label switches to the
     * replace text once an image is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            // Here data is the result Intent parameter, which shadows the companion product; its
            // data field is the picked content Uri.
            val selectedImageUri: Uri? = data?.data
            mDatabinding.tapToUpload.text = getString(R.string.replace)
            Glide.with(this).load(selectedImageUri).into(mDatabinding.image)
            uploadImageToServer(selectedImageUri?.let { OptionValidator.getPath(this, it) })
        }
        if (requestCode == 213 && resultCode == Activity.RESULT_OK) {
            // This branch reads a Bitmap from the result's "data" extra, saves it to get a Uri,
            // then resolves that Uri to a path for the upload. setImageBitmap and the Glide load
            // target the same view, so the Glide result replaces the bitmap once it has loaded.
            val imageBitmap = data?.extras!!["data"] as Bitmap
            mDatabinding.image.setImageBitmap(imageBitmap)
            mDatabinding.tapToUpload.text = getString(R.string.replace)
            val uri = OptionValidator.saveBitmap(applicationContext, imageBitmap)
            Glide.with(this).load(uri).into(mDatabinding.image)
            val fileUri = File(OptionValidator.getRealPath(this, uri))
            uploadImageToServer(OptionValidator.getPath(this, uri))
        }
    }

    /**
     * Sends the file at dataImagePath as a multipart part named "file", together with a
     * description part and the stored token as plain text. The path must be non-null, and the
     * description and file parts both use the media type derived from the file's Uri.
     */
    private fun uploadImageToServer(dataImagePath: String?) {
        val file = File(dataImagePath!!)
        val mediaFile = Uri.fromFile(file)
        val body = RequestBody.create(MediaType.parse(ViewProductSimple.mimeTypeOf(mediaFile.toString())), file)
        val filePart = MultipartBody.Part.createFormData("file", file.name, body)
        val description = RequestBody.create(MediaType.parse(ViewProductSimple.mimeTypeOf(mediaFile.toString())), "Upload File Description")

        val tokenReq = RequestBody.create(MediaType.parse("text/plain"), AppPreferences.getStoredValue(this, AppConstants.getTokenKey()))

        // Progress is dismissed in both callbacks, so every request ends with the dialog hidden.
        LoadingHelper().showProgress(this)
        MarketplaceApi.uploadFile(this, description, tokenReq, filePart, object : Callback<FileUploadResponse> {
            override fun onResponse(call: Call<FileUploadResponse>, response: Response<FileUploadResponse>) {
                LoadingHelper.dismissProgress()
                if (response.body()?.file != null) {
                    // Only a body with a file counts as success. What gets stored is where the server
                    // keeps the upload. On failure the tag keeps its previous value.
                    Data.data?.imageFileCode = response.body()?.file
                    mDatabinding.tapToUpload.tag = Data.data?.imageFileCode
                }

            }

            // On failure only the dialog is dismissed; the product's imageFileCode is left
            // unchanged.
            override fun onFailure(call: Call<FileUploadResponse>, t: Throwable) {
                LoadingHelper.dismissProgress()
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            324 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }
}
