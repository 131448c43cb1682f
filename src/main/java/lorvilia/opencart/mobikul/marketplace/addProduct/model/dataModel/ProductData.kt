/*
 * Holds one product's editable fields for a two-way data-binding form, filled and serialized by
 * Gson through the @SerializedName keys. Each @Bindable property with a custom setter stores the
 * value and then calls notifyPropertyChanged with its own generated id, so views bound to that id
 * re-read it. Fields without a setter, and the spinner fields at the end, change silently, so a
 * view learns of the new value only on its next full rebind.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// notifyPropertyChanged receives the generated data binding property ids
class ProductData : BaseObservable() {
    /**
     * Every setter in this pattern assigns the backing field first and only then notifies. Bound
     * views read through the getter during notification, so reversing the two steps would show the
     * previous value.
     */
    @Bindable
    @SerializedName("model")
    @Expose
    var model: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(40)
        }

    /**
     * The form's text fields are read as text: Gson gives a JSON number here as its text, so
     * "sku": 5 arrives as "5".
     */
    @Bindable
    @SerializedName("sku")
    @Expose
    var sku: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(41)
        }

    @Bindable
    @SerializedName("upc")
    @Expose
    var upc: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }

    @Bindable
    @SerializedName("ean")
    @Expose
    var ean: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(34)
        }

    @Bindable
    @SerializedName("jan")
    @Expose
    var jan: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }

    @Bindable
    @SerializedName("isbn")
    @Expose
    var isbn: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }

    @Bindable
    @SerializedName("mpn")
    @Expose
    var mpn: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(49)
        }

    /**
     * Unlike its neighbours, this setter stores the value without notifying. Assigning location in
     * code does not refresh a bound view until something else triggers a rebind. The same holds
     * for keyword.
     */
    @Bindable
    @SerializedName("location")
    @Expose
    var location: String? = null
        set(value) {
            field = value
        }


    @Bindable
    @SerializedName("quantity")
    @Expose
    var quantity: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    /**
     * Typed Any?, so Gson keeps whatever JSON type arrives. A string stays a String, while a
     * number becomes a Double, so 7 is read back as 7.0. Callers must handle both forms before
     * comparing it with a spinner id.
     */
    @SerializedName("stock_status_id")
    @Expose
    var stockStatusId: Any? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("thumb_img")
    @Expose
    var thumbImg: String? = null

    @SerializedName("thumb")
    @Expose
    var thumb: String? = null

    @Bindable
    @SerializedName("price")
    @Expose
    var price: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }

    @SerializedName("tax_class_id")
    @Expose
    var taxClassId: Any? = null

    /**
     * Gson reads an integer or a numeric string such as "1" into this Int?. A fractional value
     * like 1.5 makes parsing fail, and an absent key leaves it null.
     */
    @SerializedName("status")
    @Expose
    var status: Int? = null

    @Bindable
    @SerializedName("date_available")
    @Expose
    var dateAvailable: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(52)
        }

    @Bindable
    @SerializedName("weight")
    @Expose
    var weight: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(48)
        }

    @SerializedName("weight_class_id")
    @Expose
    var weightClassId: Any? = null

    @Bindable
    @SerializedName("length")
    @Expose
    var length: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(46)
        }

    @Bindable
    @SerializedName("width")
    @Expose
    var width: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(54)
        }

    @Bindable
    @SerializedName("height")
    @Expose
    var height: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(43)
        }

    @SerializedName("length_class_id")
    @Expose
    var lengthClassId: Any? = null

    @SerializedName("subtract")
    @Expose
    var subtract: Int? = null

    @SerializedName("shipping")
    @Expose
    var shipping: String? = null

    @Bindable
    @SerializedName("minimum")
    @Expose
    var minimum: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(56)
        }

    @Bindable
    @SerializedName("sort_order")
    @Expose
    var sortOrder: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(53)
        }

    @Bindable
    @SerializedName("keyword")
    @Expose
    var keyword: String? = null
        set(value) {
            field = value
        }

    @SerializedName("expiry_date")
    @Expose
    var expiryDate: String? = null

    @SerializedName("relist_duration")
    @Expose
    var relistDuration: String? = null

    @SerializedName("auto_relist")
    @Expose
    var autoRelist: String? = null

    /**
     * These option lists come straight from JSON arrays and stay null, not empty, when the key is
     * missing. Code iterating them must check for null first.
     */
    @SerializedName("tax_classes")
    @Expose
    var taxClasses: List<TaxClass>? = null

    @SerializedName("stock_statuses")
    @Expose
    var stockStatuses: List<StockStatus>? = null

    @SerializedName("weight_classes")
    @Expose
    var weightClasses: List<WeightClass>? = null

    @SerializedName("length_classes")
    @Expose
    var lengthClasses: List<LengthClass>? = null

    @Bindable
    var quantityString = ""
        set(value) {
            field = value
            notifyPropertyChanged(51)
        }

    /*For Spinner Selection*/
    var imageFileCode: String? = ""

    var taxSpinnerClassId: String? = ""

    /**
     * Unlike the other selection fields, which start empty, this one starts as "1". A form that
     * never touches this spinner still carries "1".
     */
    var subtractSpinnerClassId: String? = "1"
    var subtractStockSpinnerClassId: String? = ""

    var stockSpinnerClassId: String? = ""

    var shippingRequired: String? = ""

    var lengthSpinnerClassId: String? = ""

    var weightSpinnerClassId: String? = ""
}
