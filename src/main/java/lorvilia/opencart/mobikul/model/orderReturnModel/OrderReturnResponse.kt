package lorvilia.opencart.mobikul.model.orderReturnModel

import com.google.gson.annotations.SerializedName

/** The customer's returns (getOrderReturn): status 0 with the list, 1 with a message. */
class OrderReturnResponse {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: List<ReturnDatum>? = null
}
