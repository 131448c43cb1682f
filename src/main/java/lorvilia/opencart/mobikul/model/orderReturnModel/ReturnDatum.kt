/*
 * One row of the customer's returns list as Gson reads it: each property takes the JSON key in its
 * SerializedName, and an absent key leaves it null.
 */
package lorvilia.opencart.mobikul.model.orderReturnModel

import com.google.gson.annotations.SerializedName

/** One return of the customer's returns list. */
class ReturnDatum {
    @SerializedName("return_id")
    var returnId: String? = null

    @SerializedName("order_id")
    var orderId: String? = null

    @SerializedName("date_ordered")
    var orderDate: String? = null

    @SerializedName("date_added")
    var dateAdded: String? = null

    @SerializedName("status")
    var status: String? = null
}
