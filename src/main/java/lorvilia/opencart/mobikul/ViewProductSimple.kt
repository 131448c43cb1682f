/*
 * Loads one product by its "idOfProduct" extra and builds its page. showProduct fills in the
 * prices and quantity, records the product as recently viewed, then builds the image pager, option
 * inputs, reviews and similar products. Option inputs live in two maps keyed by option, one for
 * value choices and one for text views, and chosenOptions reads both when addToCart runs. A file
 * option is uploaded first through onActivityResult, and the server's name for the file is kept in
 * the view's tag, which chosenOptions reads instead of the shown text. The description, features
 * and wishlist buttons act only once productDetail is set.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView
import lorvilia.opencart.mobikul.adapterModel.HomePageAdapteModel
import lorvilia.opencart.mobikul.databinding.CustomOptionDateViewBinding
import lorvilia.opencart.mobikul.databinding.CustomOptionFileViewBinding
import lorvilia.opencart.mobikul.databinding.CustomOptionTimeViewBinding
import lorvilia.opencart.mobikul.databinding.ProductImageBinding
import lorvilia.opencart.mobikul.databinding.ProductOptionBinding
import lorvilia.opencart.mobikul.databinding.ProductReviewBinding
import lorvilia.opencart.mobikul.databinding.ReviewBinding
import lorvilia.opencart.mobikul.databinding.SimilarProductsBinding
import lorvilia.opencart.mobikul.databinding.SmallImageViewBinding
import lorvilia.opencart.mobikul.databinding.ViewProductBinding
import lorvilia.opencart.mobikul.fragment.ProductDetailBottomSheet
import lorvilia.opencart.mobikul.fragment.ProductFeatureFragment
import lorvilia.opencart.mobikul.handlers.ProductHandler
import lorvilia.opencart.mobikul.handlers.ProductImageHandler
import lorvilia.opencart.mobikul.handlers.ProductItemHandler
import lorvilia.opencart.mobikul.handlers.RecentViewedHandler
import lorvilia.opencart.mobikul.helper.AppConstants
import lorvilia.opencart.mobikul.model.ProductImage
import lorvilia.opencart.mobikul.model.ProductModel
import lorvilia.opencart.mobikul.model.cart.ProductResponse
import lorvilia.opencart.mobikul.model.fileUpload.FileUploadResponse
import lorvilia.opencart.mobikul.model.getProduct.ProductDetail
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.roomdatabase.AppDataBase
import lorvilia.opencart.mobikul.roomdatabase.Product
import lorvilia.opencart.mobikul.utils.AppPreferences
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter
import lorvilia.opencart.mobikul.utils.MakeToast
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Locale

/**
 * The product page, opened with the extras "idOfProduct" and "nameOfProduct": images, prices,
 * stock, options, description and features sheets, reviews, similar products, wishlist and
 * add to cart.
 */
class ViewProductSimple : BaseActivity() {

    lateinit var binding: ViewProductBinding
    var productId: String = ""
    /**
     * This is null until the first successful load. Until then addToCart, both sheets and the
     * wishlist button do nothing.
     */
    var productDetail: ProductDetail? = null

    /** Chosen values of the options with values (select, radio, checkbox, image). */
    private val valueOptions = LinkedHashMap<ProductDetail.Option, ProductItemHandler>()
    /** Entered values of the other options (text, textarea, date, time, datetime, file). */
    private val inputOptions = LinkedHashMap<ProductDetail.Option, TextView>()
    /**
     * This holds the option whose browse button was tapped last, and onActivityResult uses it to
     * find the view to fill. Only one pending file choice is tracked at a time.
     */
    private var fileOption: ProductDetail.Option? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_product)
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Reading the value through get and toString accepts an id the caller put as a string or
        // as a number. A missing id becomes an empty string.
        productId = intent.extras?.get("idOfProduct")?.toString() ?: ""
        title = intent.getStringExtra("nameOfProduct") ?: ""

        binding.addToCartButton.setOnClickListener { addToCart() }
        findViewById<View>(R.id.product_description_button).setOnClickListener {
            productDetail?.let { detail ->
                val sheet = ProductDetailBottomSheet()
                sheet.setProductDetail(detail)
                sheet.show(supportFragmentManager, "description")
            }
        }
        findViewById<View>(R.id.product_features_button).setOnClickListener {
            productDetail?.let { detail ->
                val sheet = ProductFeatureFragment()
                sheet.setProductDetail(detail)
                sheet.show(supportFragmentManager, "features")
            }
        }
        // The wishlist tap passes the loaded product's id, name, thumbnail and price, so it needs
        // productDetail to be set.
        findViewById<View>(R.id.product_wishlist).setOnClickListener { view ->
            productDetail?.let { detail ->
                RecentViewedHandler(this).onClickAddToWishlist(view, HomePageAdapteModel(productId, detail.name, detail.thumb, detail.price))
            }
        }
        loadProduct()
    }

    private fun loadProduct() {
        binding.progressBar.visibility = View.VISIBLE
        ApiClient.getProductDetail(this, productId, ApiCallback(object : Callback<ProductDetail> {
            override fun onResponse(call: Call<ProductDetail>, response: Response<ProductDetail>) {
                binding.progressBar.visibility = View.GONE
                val detail = response.body()
                if (detail == null || detail.error == 1) {
                    MakeToast().shortToast(this@ViewProductSimple, detail?.message ?: getString(R.string.product_load_failed))
                    return
                }
                showProduct(detail)
            }

            override fun onFailure(call: Call<ProductDetail>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                MakeToast().shortToast(this@ViewProductSimple, getString(R.string.product_load_failed))
            }
        }, this))
    }

    private fun showProduct(detail: ProductDetail) {
        // The detail is stored first so that the buttons wired in onCreate work from here on.
        productDetail = detail
        storeRecentlyViewed(detail)
        title = detail.name
        findViewById<TextView>(R.id.product_name).text = detail.name
        // With a special price, the special is shown and the regular price is struck through.
        // Otherwise the strike flag is cleared with a mask, which leaves the other paint flags
        // alone.
        if (!detail.special.isNullOrEmpty()) {
            binding.specialPrice.visibility = View.VISIBLE
            binding.specialPrice.text = detail.special
            binding.productPrice.paintFlags = binding.productPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.specialPrice.visibility = View.GONE
            binding.productPrice.paintFlags = binding.productPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        binding.productPrice.text = detail.price
        findViewById<TextView>(R.id.product_stock).text = getString(R.string.product_stock_label, detail.stock ?: "")
        // The starting quantity is the product's minimum, but at least 1. A minimum of "3" gives
        // 3, while "0", "-2", a missing value or a non-number gives 1.
        val minimum = detail.minimum?.toIntOrNull() ?: 1
        binding.productQty.setText(Math.max(1, minimum).toString())
        showImages(detail)
        showOptions(detail)
        showReviews(detail)
        showSimilarProducts(detail.relatedProducts ?: emptyList())
        showWishlist(detail.wishlist == true)
    }

    /** Keeps the opened product for the home screen's recently viewed row. */
    private fun storeRecentlyViewed(detail: ProductDetail) {
        val product = Product()
        product.productId = productId
        product.name = detail.name
        product.image = detail.thumb
        product.price = detail.price
        AppDataBase.getAppDataBaseInstance(this).getDao().insertProduct(product)
    }

    private fun showWishlist(inWishlist: Boolean) {
        (findViewById<View>(R.id.product_wishlist) as android.widget.ImageView)
            .setImageResource(if (inWishlist) R.drawable.wishlist_selected else R.drawable.wishlist_v3_unselected)
    }

    private fun showImages(detail: ProductDetail) {
        // Each entry of detail.images is wrapped in a ProductImage, and a missing list gives an
        // empty pager and no thumbnails.
        val images = (detail.images ?: emptyList()).map { ProductImage(it) }
        val pager = findViewById<ViewPager>(R.id.product_image_pager)
        // One handler, built from the pager and the same list, is shared by every page and every
        // thumbnail.
        val handler = ProductImageHandler(pager, images)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size

            // instantiateItem returns the page's root view as its key, so an identity check
            // matches a page to its view.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val card = ProductImageBinding.inflate(LayoutInflater.from(container.context), container, false)
                card.setItem(images[position])
                card.setHandler(handler)
                card.executePendingBindings()
                container.addView(card.root)
                return card.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                // The key is the root view returned by instantiateItem, so it can be removed
                // directly.
                container.removeView(item as View)
            }
        }
        val thumbnails = findViewById<ViewGroup>(R.id.small_image_container)
        // Thumbnails are rebuilt in image order, and tapping one passes its image to the shared
        // handler.
        thumbnails.removeAllViews()
        for (image in images) {
            val thumbnail = SmallImageViewBinding.inflate(layoutInflater)
            ImageBindingAdapter.loadImage(thumbnail.image, image.imageUrl)
            thumbnail.image.setOnClickListener { handler.onImageClick(image) }
            thumbnails.addView(thumbnail.root)
        }
    }

    private fun showOptions(detail: ProductDetail) {
        val container = findViewById<ViewGroup>(R.id.product_options_container)
        container.removeAllViews()
        // Both maps are cleared along with the views, so options from an earlier load are never
        // read or sent.
        valueOptions.clear()
        inputOptions.clear()
        for (option in detail.options ?: emptyList()) {
            val label = TextView(this)
            // Required options get a trailing asterisk, for example "Color *".
            label.text = if (option.required) "${option.name} *" else option.name
            label.setPadding(0, 16, 0, 4)
            container.addView(label)
            when (option.type) {
                "select", "radio", "checkbox", "image" -> {
                    // Each option gets its own handler to collect its values. The flag is true
                    // only for checkbox, the one type sent as an array by chosenOptions.
                    val handler = ProductItemHandler(option.type == "checkbox")
                    for (value in option.values ?: emptyList()) {
                        val card: ProductOptionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_option_item, container, false)
                        card.setItem(value)
                        card.setHandler(handler)
                        card.executePendingBindings()
                        handler.addValue(value, card.optionLabel)
                        container.addView(card.root)
                    }
                    // The LinkedHashMap keeps options in display order. chosenOptions checks them
                    // in that same order, so the first empty required option on screen is the one
                    // named.
                    valueOptions[option] = handler
                }
                "date", "datetime" -> {
                    val date = CustomOptionDateViewBinding.inflate(layoutInflater)
                    // A datetime option runs the date picker and then the time picker, while a
                    // date option runs only the date picker. Tapping either the icon or the field
                    // opens it.
                    date.addDateImage.setOnClickListener { pickDate(date.dateInput, option.type == "datetime") }
                    date.dateInput.setOnClickListener { pickDate(date.dateInput, option.type == "datetime") }
                    date.resetButton.setOnClickListener { date.dateInput.setText("") }
                    container.addView(date.root)
                    inputOptions[option] = date.dateInput
                }
                "time" -> {
                    val time = CustomOptionTimeViewBinding.inflate(layoutInflater)
                    // A plain time option has no date prefix.
                    time.timeIcon.setOnClickListener { pickTime(time.timeInput, "") }
                    time.timeInput.setOnClickListener { pickTime(time.timeInput, "") }
                    time.resetButton.setOnClickListener { time.timeInput.setText("") }
                    container.addView(time.root)
                    inputOptions[option] = time.timeInput
                }
                "file" -> {
                    val file = CustomOptionFileViewBinding.inflate(layoutInflater)
                    file.browseButton.setOnClickListener {
                        // This is remembered so onActivityResult knows which option's view
                        // receives the uploaded file.
                        fileOption = option
                        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), FILE_REQUEST)
                    }
                    container.addView(file.root)
                    inputOptions[option] = file.fileSelectedText
                    // The tag starts empty and later holds the server's file name. chosenOptions
                    // reads the tag rather than the text, so a file counts as chosen only after
                    // its upload succeeds.
                    file.fileSelectedText.tag = ""
                }
                else -> {
                    // Every other type, including text, gets a free-text field, and textarea makes
                    // it multi-line with at least three lines.
                    val input = EditText(this)
                    if (option.type == "textarea") {
                        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        input.minLines = 3
                    }
                    container.addView(input)
                    inputOptions[option] = input
                }
            }
        }
    }

    private fun pickDate(target: EditText, withTime: Boolean) {
        val now = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            val date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
            // For datetime, the date and a space become the time's prefix, giving "yyyy-MM-dd
            // HH:mm" in one field.
            if (withTime) pickTime(target, "$date ") else target.setText(date)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickTime(target: EditText, prefix: String) {
        val now = Calendar.getInstance()
        // This is a 24-hour picker: hour 9 and minute 5 become "09:05", placed after the prefix.
        TimePickerDialog(this, { _, hour, minute ->
            target.setText(prefix + String.format(Locale.US, "%02d:%02d", hour, minute))
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        val option = fileOption
        // This acts only on this screen's file request, a completed pick that has a URI, and a
        // remembered option.
        if (requestCode == FILE_REQUEST && resultCode == Activity.RESULT_OK && uri != null && option != null) {
            // The file goes to the store; the option's value is the name the store keeps it under.
            val view = inputOptions[option]
            // The whole file is read into memory. If no stream can be opened, the method returns
            // without uploading.
            val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
            // The URI's last segment serves as both the upload name and the shown text, or "file"
            // when there is none.
            val name = uri.lastPathSegment ?: "file"
            // The part's MIME type is taken from the URI's extension through mimeTypeOf.
            val file = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse(mimeTypeOf(uri.toString())), bytes))
            binding.progressBar.visibility = View.VISIBLE
            ApiClient.uploadFile(this, file, ApiCallback(object : Callback<FileUploadResponse> {
                override fun onResponse(call: Call<FileUploadResponse>, response: Response<FileUploadResponse>) {
                    binding.progressBar.visibility = View.GONE
                    val body = response.body()
                    // Success needs status 0 and a returned file name. The view then shows the
                    // local name while its tag keeps the server's name for the cart request.
                    if (body != null && body.status == 0 && body.file != null) {
                        view?.text = name
                        view?.tag = body.file
                    } else {
                        MakeToast().shortToast(this@ViewProductSimple, body?.message ?: getString(R.string.product_upload_failed))
                    }
                }

                override fun onFailure(call: Call<FileUploadResponse>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                    MakeToast().shortToast(this@ViewProductSimple, getString(R.string.product_upload_failed))
                }
            }, this))
        }
    }

    private fun showReviews(detail: ProductDetail) {
        val container = findViewById<ViewGroup>(R.id.product_reviews_container)
        container.removeAllViews()
        // The summary is inflated straight into the emptied container, and each review row is then
        // attached inside its layoutContainer.
        val summary: ProductReviewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_review_layout, container, true)
        val reviews = detail.reviews ?: emptyList()
        summary.reviewProductHeading.text = detail.name
        ImageBindingAdapter.loadImage(summary.productReviewImage, detail.thumb)
        // A missing rating shows as zero stars.
        summary.averageRating.rating = detail.rating ?: 0f
        summary.reviewDate.text = getString(R.string.product_reviews_count, reviews.size)
        // With no reviews, a "no reviews" text is shown. Otherwise that text is hidden and the
        // review rows follow.
        summary.reviewDetail.text = if (reviews.isEmpty()) getString(R.string.product_no_reviews) else ""
        summary.reviewDetail.visibility = if (reviews.isEmpty()) View.VISIBLE else View.GONE
        for (review in reviews) {
            val row = ReviewBinding.inflate(layoutInflater, summary.layoutContainer, true)
            row.authorText.text = review.author
            row.dateText.text = review.dateAdded
            row.ratingBar.rating = review.rating
            row.reviewMessageText.text = review.text
        }
    }

    private fun showSimilarProducts(products: List<ProductModel>) {
        val list = findViewById<RecyclerView>(R.id.similar_products_list)
        // The list and its heading are hidden together when there are no similar products.
        val visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        list.visibility = visibility
        findViewById<View>(R.id.similar_products_heading).visibility = visibility
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // One handler is shared by every similar-product card.
        val handler = ProductHandler(this)
        list.adapter = object : RecyclerView.Adapter<CardHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
                CardHolder(SimilarProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: CardHolder, position: Int) {
                holder.card.setProduct(products[position])
                holder.card.setHandler(handler)
                holder.card.executePendingBindings()
            }

            override fun getItemCount(): Int = products.size
        }
    }

    /**
     * The holder keeps the card's binding so onBindViewHolder can set its product and handler.
     */
    class CardHolder(val card: SimilarProductsBinding) : RecyclerView.ViewHolder(card.root)

    /** The chosen options as the add-to-cart route takes them, or null after naming an empty required one. */
    private fun chosenOptions(): JSONObject? {
        val options = JSONObject()
        for ((option, handler) in valueOptions) {
            // This collects the ids of the chosen values and skips any value without one. An
            // option with nothing chosen contributes no entry.
            val ids = handler.selected.mapNotNull { it.productOptionValueId }
            if (ids.isEmpty()) {
                if (option.required) {
                    MakeToast().shortToast(this, getString(R.string.product_option_required, option.name))
                    return null
                }
                continue
            }
            // A checkbox sends an array of all chosen ids, and every other value option sends only
            // the first id. With ids 4 and 7 chosen, a checkbox gets [4,7] while a radio would get
            // just 4.
            options.put(option.productOptionId, if (option.type == "checkbox") JSONArray(ids) else ids[0])
        }
        for ((option, view) in inputOptions) {
            // File options send the uploaded name from the tag, and other inputs send their
            // trimmed text, so a field holding only spaces counts as empty.
            val value = if (option.type == "file") view.tag?.toString() ?: "" else view.text.toString().trim()
            if (value.isEmpty()) {
                if (option.required) {
                    MakeToast().shortToast(this, getString(R.string.product_option_required, option.name))
                    return null
                }
                continue
            }
            options.put(option.productOptionId, value)
        }
        /**
         * Options are keyed by productOptionId, and optional empty ones are left out entirely. If
         * every option is optional and empty, the object is {}.
         */
        return options
    }

    fun addToCart() {
        // Nothing can be added until the product has loaded.
        if (productDetail == null) return
        val quantity = binding.productQty.text.toString().trim()
        // A quantity that is empty, not a number, or zero or below puts an error on the field and
        // stops.
        if ((quantity.toIntOrNull() ?: 0) <= 0) {
            binding.productQty.error = getString(R.string.product_invalid_quantity)
            return
        }
        // A null here means a required option is empty, and its toast has already been shown.
        val options = chosenOptions() ?: return
        binding.progressBar.visibility = View.VISIBLE
        // The options travel as a JSON string, passed after the callback.
        ApiClient.addToCart(this, productId, quantity, ApiCallback(object : Callback<ProductResponse> {
            override fun onResponse(call: Call<ProductResponse>, response: Response<ProductResponse>) {
                binding.progressBar.visibility = View.GONE
                val body = response.body()
                // The server's message is shown whether or not the add worked, and only error 0
                // updates the stored cart count.
                MakeToast().shortToast(this@ViewProductSimple, body?.message ?: getString(R.string.product_add_failed))
                if (body != null && body.error == 0) {
                    saveCartCount(this@ViewProductSimple, body.total)
                }
            }

            override fun onFailure(call: Call<ProductResponse>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                MakeToast().shortToast(this@ViewProductSimple, getString(R.string.product_add_failed))
            }
        }, this), options.toString())
    }

    companion object {
        /**
         * This request code ties a result in onActivityResult to the browse button's file picker.
         */
        private const val FILE_REQUEST = 41

        /** The MIME type of a file URL, from its extension (any type when unknown). */
        @JvmStatic
        fun mimeTypeOf(url: String): String {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            val type = if (extension.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.US))
            return type ?: "*/*"
        }

        /** Keeps the cart's new item count and shows it on the screen's cart badge. */
        @JvmStatic
        fun saveCartCount(activity: Activity, total: String?) {
            // The total is stored under the app's cart-count preference, and the activity's
            // options menu is invalidated so it is recreated.
            AppPreferences.saveString(activity, AppConstants.getPreferenceName(), AppConstants.getCartCountKey(), total)
            activity.invalidateOptionsMenu()
        }
    }
}
