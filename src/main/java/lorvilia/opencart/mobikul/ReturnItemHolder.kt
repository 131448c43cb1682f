package lorvilia.opencart.mobikul

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

/** One row of the customer's returns list (return_item): the return's id, order, dates and status. */
class ReturnItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** A return as the list shows it. */
    data class ReturnItem(val returnId: String, val orderId: String, val orderDate: String, val dateAdded: String, val status: String)

    val returnId: TextView = view.findViewById(R.id.return_id)
    val orderId: TextView = view.findViewById(R.id.order_id)
    val orderDate: TextView = view.findViewById(R.id.order_date)
    val dateAdded: TextView = view.findViewById(R.id.date_added)
    val status: TextView = view.findViewById(R.id.order_status)
}
