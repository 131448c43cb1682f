/*
 * Reads the recently viewed products from the room database's DAO, maps each to a
 * HomePageAdapteModel and shows them as recent_viewed_item cards in a horizontal list. show is the
 * entry point: in one call it sets the container's visibility, the layout manager and a new
 * adapter. On every bind each card's views are looked up and filled, and its two click listeners
 * are replaced so they follow the bound product.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.adapterModel.HomePageAdapteModel
import lorvilia.opencart.mobikul.handlers.RecentViewedHandler
import lorvilia.opencart.mobikul.roomdatabase.AppDataBase
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter

/**
 * The home screen's recently viewed row: the products stored in AppDataBase, newest first; a card
 * opens its product page, its heart adds it to the wishlist through RecentViewedHandler.
 */
class RecentViewedAdapter(private val mContext: Context, private val products: List<HomePageAdapteModel>) :
    RecyclerView.Adapter<RecentViewedAdapter.Holder>() {

    /**
     * One wishlist handler, built from the adapter's context, serves every card.
     */
    private val handler = RecentViewedHandler(mContext)

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.recent_viewed_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = products[position]
        val view = holder.itemView
        ImageBindingAdapter.loadImage(view.findViewById<ImageView>(R.id.image), model.image)
        view.findViewById<TextView>(R.id.name).text = model.name
        view.findViewById<TextView>(R.id.price).text = model.price
        // Both the clicked view and the bound model go to the handler.
        view.findViewById<View>(R.id.wishlist).setOnClickListener { handler.onClickAddToWishlist(it, model) }
        view.setOnClickListener {
            // The product page gets the product's id and name as extras.
            mContext.startActivity(Intent(mContext, ViewProductSimple::class.java)
                .putExtra("idOfProduct", model.productId)
                .putExtra("nameOfProduct", model.name))
        }
    }

    override fun getItemCount(): Int = products.size

    companion object {
        /** Fills the row from AppDataBase; the container stays hidden while nothing was viewed. */
        @JvmStatic
        fun show(context: Context, container: View, list: RecyclerView) {
            val products = AppDataBase.getAppDataBaseInstance(context).getDao().getRecentProducts()
                .map { HomePageAdapteModel(it.productId, it.name, it.image, it.price) }
            // The adapter is set even when the list is empty, so the hidden row simply holds no
            // cards.
            container.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
            list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = RecentViewedAdapter(context, products)
        }
    }
}
