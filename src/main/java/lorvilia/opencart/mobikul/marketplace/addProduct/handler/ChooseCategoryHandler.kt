/*
 * Handles two clicks on a category row: a row click toggles the category id in the set owned by
 * the Links activity, and a checkbox click only passes the id to the listener. mContext must be a
 * Links activity, or the cast throws.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.content.Context
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Links
import lorvilia.opencart.mobikul.marketplace.addProduct.adapter.CategoryAdapter.GetCategoryId
import lorvilia.opencart.mobikul.marketplace.addProduct.model.recuriveCategoryModel.RecurisveCategory

class ChooseCategoryHandler(private val mContext: Context, private val categoryIdListener: GetCategoryId) {
    // Toggles the category in the selection held by the Links activity
    fun onClickCategory(data: RecurisveCategory) {
        with((mContext as Links).getCategorySet()) {
            if (this!!.contains(data.categoryId))
                this.remove(data.categoryId)
            else
            {
                // getCategorySet() must return non-null, and categoryId must be non-null to be
                // added.
                this.add(data.categoryId!!)
            }
        }
    }

    fun onClickCheckBox(data: RecurisveCategory) {
        // The category set is not changed here; what the id does is left to the listener.
        categoryIdListener.getId(data.categoryId!!)
    }
}
