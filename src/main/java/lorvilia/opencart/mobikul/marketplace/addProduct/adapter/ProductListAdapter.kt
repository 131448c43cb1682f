/*
 * Shows the seller's products as data-bound cards. One ProductListHandler is built for the adapter
 * and bound to every card, together with the product at that card's position.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.ProductListHandler
import lorvilia.opencart.mobikul.marketplace.addProduct.productDetail.ProductItem
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductProductListBinding

/**
 * The seller's products, one add_product_product_list card each.
 */
class ProductListAdapter(private val mContext: Context, private val productList: ArrayList<ProductItem>) :
        RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    /**
     * Given the same list object this adapter shows, and the adapter itself.
     */
    private val handler = ProductListHandler(mContext, productList, this)

    class ViewHolder(val binding: AddProductProductListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(AddProductProductListBinding.inflate(LayoutInflater.from(mContext), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setOption(productList[position])
        holder.binding.setHandler(handler)
        // Applied at once, so a recycled card does not show its previous product for a frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = productList.size
}
