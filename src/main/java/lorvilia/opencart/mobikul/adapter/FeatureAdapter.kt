/*
 * Binds each FeaturedItem to a feature_layout card, then fills the card's rootLayout with
 * single_feature rows. There is one row per entry in names, paired with texts by index.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.data.FeaturedItem
import lorvilia.opencart.mobikul.databinding.FeatureLayoutBinding
import lorvilia.opencart.mobikul.databinding.SingleFeatureBinding

/**
 * The features sheet's list: one card per attribute group, one name/text row per attribute.
 */
class FeatureAdapter(private val context: Context, private val items: ArrayList<FeaturedItem>) : RecyclerView.Adapter<FeatureAdapter.Holder>() {

    class Holder(val binding: FeatureLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(FeatureLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setViewModel(item)
        holder.binding.executePendingBindings()
        // A recycled card still holds the rows of its last item, so they are removed before new
        // ones are added.
        holder.binding.rootLayout.removeAllViews()
        // Row count follows names alone. Extra entries in texts are never shown.
        for (i in item.names.indices) {
            val row = SingleFeatureBinding.inflate(LayoutInflater.from(context))
            row.nameText.text = item.names[i]
            // getOrNull leaves the text empty when texts is shorter. With three names and two
            // texts, the third row shows only its name.
            row.descriptionText.text = item.texts.getOrNull(i)
            holder.binding.rootLayout.addView(row.root)
        }
    }

    override fun getItemCount(): Int = items.size
}
