package lorvilia.opencart.mobikul.adapterModel

/** One row of the address book: the address id, the address as one text, and the book's default address id. */
class GetAddressAdaperModel(val addressId: String?, val value: String, val defaultAddress: String?) {

    /** Whether this row is the customer's default address. */
    val isDefault: Boolean
        get() = addressId != null && addressId == defaultAddress
}
