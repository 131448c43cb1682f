package lorvilia.opencart.mobikul.marketplace.addProduct.handler

import android.app.Activity
import android.content.Intent
import com.local_shop.android.R
import lorvilia.opencart.mobikul.utils.LoadingHelper

/**
 * The sections of the add-product hub: each opens its screen for the product being edited (the
 * screens read the product id from OptionValidator); the footer ends the hub with RESULT_OK, so
 * the product list reloads.
 */
class AddProductHandler(val mContext: Activity) {

    private fun open(section: String, vararg extras: Pair<String, Boolean>) {
        val intent = Intent().setClassName(mContext, "lorvilia.opencart.mobikul.marketplace.addProduct.activity.$section")
        extras.forEach { intent.putExtra(it.first, it.second) }
        if (mContext.packageManager.resolveActivity(intent, 0) == null) {
            // a section whose screen is not part of this build
            LoadingHelper().showDialog(mContext, mContext.getString(R.string.Error), section)
            return
        }
        mContext.startActivity(intent)
    }

    fun onBodyClick() = open("General")

    fun onPriceClick() = open("Data")

    fun onStockClick() = open("Links")

    fun onWeightClick() = open("Images")

    fun onShippingClick() = open("Attribute")

    fun onOptionsClick() = open("Option")

    fun onTaxClick() = open("Discount", "quantityHidden" to false)

    fun onVisibilityClick() = open("Discount", "quantityHidden" to true)

    fun onFooterClick() {
        mContext.setResult(Activity.RESULT_OK)
        mContext.finish()
    }
}
