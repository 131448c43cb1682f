/*
 * Holds one order as Gson parses it into nested holder classes: the header strings, product lines,
 * total rows, status history, an optional delivery person, and the choice lists for status updates
 * and returns. Each class has only default-valued properties and no constructor parameters, so
 * Gson builds it through the no-argument constructor and absent keys keep their defaults: null for
 * the objects and lists, 0 and false for status and canReorder.
 */
package lorvilia.opencart.mobikul.model.order

import com.google.gson.annotations.SerializedName

/** One order's details (getOrderInfo): addresses, methods, products, totals, history and what may be done with it. */
class OrderInfoResponse {
    @SerializedName("status") var status: Int = 0
    @SerializedName("message") var message: String? = null
    @SerializedName("order_id") var orderId: String? = null
    @SerializedName("date_added") var dateAdded: String? = null
    @SerializedName("order_status") var orderStatus: String? = null
    @SerializedName("shipping_address") var shippingAddress: String? = null
    @SerializedName("payment_address") var paymentAddress: String? = null
    @SerializedName("shipping_method") var shippingMethod: String? = null
    @SerializedName("payment_method") var paymentMethod: String? = null
    @SerializedName("gift_certificate") var giftCertificate: String? = null
    /**
     * A missing can_reorder key and an explicit false look the same here.
     */
    @SerializedName("can_reorder") var canReorder: Boolean = false
    @SerializedName("products") var products: List<Product>? = null
    @SerializedName("totals") var totals: List<Total>? = null
    @SerializedName("histories") var histories: List<History>? = null
    /**
     * A single object, null when the reply has no delivery_boy key.
     */
    @SerializedName("delivery_boy") var deliveryBoy: DeliveryBoy? = null
    @SerializedName("order_statuses") var orderStatuses: List<Choice>? = null
    @SerializedName("return_reasons") var returnReasons: List<Choice>? = null

    /**
     * quantity and total are strings, so both need parsing before any arithmetic.
     */
    class Product {
        @SerializedName("product_id") var productId: String? = null
        @SerializedName("name") var name: String? = null
        @SerializedName("model") var model: String? = null
        @SerializedName("option") var option: String? = null
        @SerializedName("quantity") var quantity: String? = null
        @SerializedName("total") var total: String? = null
    }

    class Total {
        @SerializedName("title") var title: String? = null
        @SerializedName("text") var text: String? = null
    }

    class History {
        @SerializedName("date_added") var dateAdded: String? = null
        @SerializedName("status") var status: String? = null
        @SerializedName("comment") var comment: String? = null
    }

    class DeliveryBoy {
        @SerializedName("name") var name: String? = null
        @SerializedName("contact") var contact: String? = null
        @SerializedName("vehicle") var vehicle: String? = null
        @SerializedName("otp") var otp: String? = null
        @SerializedName("image") var image: String? = null
        @SerializedName("latitude") var latitude: String? = null
        @SerializedName("longitude") var longitude: String? = null
    }

    /** An order status (seller's history form) or a return reason (return form): id and name. */
    class Choice {
        @SerializedName("id") var id: String? = null
        @SerializedName("name") var name: String? = null
    }
}
