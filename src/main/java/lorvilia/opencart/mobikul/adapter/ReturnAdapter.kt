/*
 * Fills return_item rows from a list of ReturnItem values. The return id, order id, order date and
 * return date are each formatted through a string resource that takes the value as its argument,
 * while the status is shown as it comes.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.ReturnItemHolder
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.helper.Constant

/** The customer's returns; a row opens the return's details (ReturnInfo). */
class ReturnAdapter(private val returns: ArrayList<ReturnItemHolder.ReturnItem>, private val context: Context) :
        RecyclerView.Adapter<ReturnItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnItemHolder =
            ReturnItemHolder(LayoutInflater.from(context).inflate(R.layout.return_item, parent, false))

    override fun getItemCount(): Int = returns.size

    override fun onBindViewHolder(holder: ReturnItemHolder, position: Int) {
        val item = returns[position]
        // The label text lives in the string resource, and only the value comes from the item.
        holder.returnId.text = context.getString(R.string.return_id_text, item.returnId)
        holder.orderId.text = context.getString(R.string.order_id_text, item.orderId)
        holder.orderDate.text = context.getString(R.string.order_date_text, item.orderDate)
        holder.dateAdded.text = context.getString(R.string.return_date_text, item.dateAdded)
        holder.status.text = item.status
        holder.itemView.setOnClickListener {
            // Only the return's id is passed, under Constant.RETURN_ID.
            context.startActivity(Intent(context, ReturnInfo::class.java).putExtra(Constant.RETURN_ID, item.returnId))
        }
    }
}
