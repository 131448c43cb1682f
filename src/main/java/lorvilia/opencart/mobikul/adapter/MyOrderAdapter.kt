/*
 * Binds each OrderItem of a fixed list to an order_item row. Every row gets the same
 * ItemClickHandler, which receives the card's clicks.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.databinding.OrderItemBaseBinding
import lorvilia.opencart.mobikul.handlers.ItemClickHandler
import lorvilia.opencart.mobikul.model.OrderItem

/** The customer's orders as cards (OrderItemBinding); a card's button or icon opens the order. */
class MyOrderAdapter(private val context: Context, private val orders: List<OrderItem>) :
        RecyclerView.Adapter<MyOrderAdapter.Holder>() {

    class Holder(val binding: OrderItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One handler, built from the adapter's context, serves all rows.
     */
    private val handler = ItemClickHandler(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_item, parent, false))

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setItem(orders[position])
        holder.binding.setHandler(handler)
        // Applies the new order at once, so a recycled card does not show the previous order until
        // the next frame.
        holder.binding.executePendingBindings()
    }
}
