package lorvilia.opencart.mobikul.marketplace.addProduct.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Links
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.ChooseCategoryHandler
import lorvilia.opencart.mobikul.marketplace.addProduct.model.recuriveCategoryModel.RecurisveCategory
import lorvilia.opencart.mobikul.marketplace.databinding.ChooseCategoryBinding

/**
 * The categories of the Links chooser, one add_product_choose_category row each; a row's checkbox is
 * ticked while the category is in the product's category set.
 */
class CategoryAdapter(private val mContext: Context, private val categories: ArrayList<RecurisveCategory>) :
        RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /** Hears the id of the category whose checkbox was tapped. */
    interface GetCategoryId {
        fun getId(id: String)
    }

    private val onCheckBox: GetCategoryId = object : GetCategoryId {
        // the checkbox was ticked or unticked: the category joins or leaves the set, as a tap on its name does
        override fun getId(id: String) {
            categories.firstOrNull { it.categoryId == id }?.let { handler.onClickCategory(it) }
            notifyDataSetChanged()
        }
    }

    private val handler: ChooseCategoryHandler = ChooseCategoryHandler(mContext, onCheckBox)

    class ViewHolder(val binding: ChooseCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ChooseCategoryBinding.inflate(LayoutInflater.from(mContext), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItem(categories[position])
        holder.binding.setCategory(handler)
        holder.binding.executePendingBindings()
        holder.binding.checkBox.isChecked = (mContext as Links).getCategorySet()?.contains(categories[position].categoryId) == true
    }

    override fun getItemCount(): Int = categories.size
}
