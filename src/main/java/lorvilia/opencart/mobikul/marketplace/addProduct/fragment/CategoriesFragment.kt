/*
 * Shows a list of categories in a RecyclerView built in code, using whichever list setCategories
 * last stored.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvilia.opencart.mobikul.marketplace.addProduct.adapter.CategoryAdapter
import lorvilia.opencart.mobikul.marketplace.addProduct.model.recuriveCategoryModel.RecurisveCategory

/**
 * The Links screen's category chooser: the given categories in a list (CategoryAdapter).
 */
class CategoriesFragment : Fragment() {

    private var categories = ArrayList<RecurisveCategory>()

    /**
     * Keeps the caller's list object itself. It must be set before the view is created, or the
     * chooser shows an empty list.
     */
    fun setCategories(categories: ArrayList<RecurisveCategory>) {
        this.categories = categories
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        // CategoryAdapter casts this context to Links, so the fragment works only inside that
        // activity.
        list.adapter = CategoryAdapter(activity!!, categories)
        return list
    }
}
