/*
 * Holds one return's details as flat properties that Gson fills from the reply; every property but
 * status is a nullable String, so absent keys leave null and status stays 0.
 */
package lorvilia.opencart.mobikul.model.orderReturnInfoModel

import com.google.gson.annotations.SerializedName

/** One return's details (getReturnInfo). */
class ReturnInfoResponse {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("return_id")
    var returnId: String? = null

    @SerializedName("order_id")
    var orderId: String? = null

    @SerializedName("date_added")
    var dateAdded: String? = null

    /**
     * The Kotlin name differs from the key: date_ordered fills orderDate.
     */
    @SerializedName("date_ordered")
    var orderDate: String? = null

    /**
     * The product key fills productName.
     */
    @SerializedName("product")
    var productName: String? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("quantity")
    var quantity: String? = null

    @SerializedName("reason")
    var reason: String? = null

    @SerializedName("opened")
    var opened: String? = null

    @SerializedName("comment")
    var comment: String? = null
}
