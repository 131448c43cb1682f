/*
 * Loads the product's discount or special rows from the server and shows each one as an editable
 * card. It keeps the row objects in modelList, in step with the cards. onCreate stores the mode in
 * the companion flag, gives modelList to DiscountHandler, then fetches the rows. addRow appends
 * each row to modelList and wires its card, so edits, group picks and removal all change that same
 * row object or list. The flag lives in the companion, so every instance shares it and callers
 * read it through isQuantityHidden.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.activity

import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.local_shop.android.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.DiscountHandler
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem
import lorvilia.opencart.mobikul.marketplace.addProduct.request.discount.ProductDiscount
import lorvilia.opencart.mobikul.marketplace.addProduct.request.discount.ProductDiscountResponse
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductAttributesBinding
import lorvilia.opencart.mobikul.marketplace.databinding.DiscountLayoutBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The discounts of the product opened in the hub, or its special prices (the same rows without a
 * quantity) when started with "quantityHidden"; each row is edited or removed, then all are saved.
 */
class Discount : BaseActivity() {

    companion object {
        /**
         * Every onCreate writes this, so the most recently created screen decides the value for
         * all readers.
         */
        private var quantityHidden = false

        /** True while the screen edits special prices (rows without a quantity). */
        @JvmStatic
        fun isQuantityHidden(): Boolean = quantityHidden

        /** The section saved by saveDiscount and by updateDiscount. */
        const val discountUrl = "discount"
        /**
         * The section fetched when the flag is true; discountUrl is fetched otherwise.
         */
        const val discountUpdateUrl = "special"
    }

    private lateinit var binding: AddProductAttributesBinding
    /**
     * The rows on screen, shared with DiscountHandler by reference. addRow adds to it and the
     * remove button takes from it, so it matches the cards.
     */
    private val modelList = ArrayList<ProductDiscount>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quantityHidden = intent.getBooleanExtra("quantityHidden", false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount)
        val toolbar = binding.footerDivider.findViewById<Toolbar>(R.id.toolbar)
        binding.footerDivider.findViewById<TextView>(R.id.title)
                .setText(if (quantityHidden) R.string.specials else R.string.discounts)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.setProductAttributes(DiscountHandler(this, modelList))
        // Without a network the screen stays empty: nothing is fetched and no progress is shown.
        if (!isNetworkAvailable) {
            showNoNetworkMessage(this)
            return
        }
        val callback = object : Callback<ProductDiscountResponse> {
            override fun onResponse(call: Call<ProductDiscountResponse>, response: Response<ProductDiscountResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                // A missing body or status 1 counts as a failure. The dialog gets the server's
                // message, or null when there is no body.
                if (body == null || body.status == 1) {
                    LoadingHelper().showDialog(this@Discount, getString(R.string.Error), body?.message)
                    return
                }
                // When the response has no customer groups, every card gets an empty spinner.
                body.discounts?.forEach { addRow(it, body.customerGroups ?: emptyList()) }
            }

            override fun onFailure(call: Call<ProductDiscountResponse>, t: Throwable) {
                // A failed call only closes the progress; no message is shown.
                LoadingHelper.dismissProgress()
            }
        }
        LoadingHelper().showProgress(this)
        MarketplaceApi.fetchDiscounts(this, if (quantityHidden) discountUpdateUrl else discountUrl,
                OptionValidator.getProductId(this), ApiCallback(callback, this))
    }

    private fun addRow(row: ProductDiscount, groups: List<ProductDiscountResponse.CustomerGroup>) {
        modelList.add(row)
        val card = DiscountLayoutBinding.inflate(layoutInflater)
        val item = DiscountItem()
        item.customerGroup = row.customerGroupId
        item.quantity = row.quantity
        item.priority = row.priority
        item.price = row.price
        item.dateStarted = row.dateStart
        item.dateEnd = row.dateEnd
        // Any change to the item, whatever the property, copies all five fields back to row. The
        // customer group is not among them; the spinner listener keeps it instead.
        item.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                row.quantity = item.quantity
                row.priority = item.priority
                row.price = item.price
                row.dateStart = item.dateStarted
                row.dateEnd = item.dateEnd
            }
        })
        card.setItem(item)
        card.customerGroupSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, groups.map { it.name })
        // indexOfFirst gives -1 for a group id that is not in the list, so Math.max falls back to
        // the first entry. For example, with groups of ids 1 and 2 and a row id of 3, position 0
        // is shown.
        card.customerGroupSpinner.setSelection(Math.max(0, groups.indexOfFirst { it.id == row.customerGroupId }))
        card.customerGroupSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                row.customerGroupId = groups[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        if (quantityHidden) {
            card.quantityEdit.visibility = View.GONE
            card.qtyLabel.visibility = View.GONE
        }
        card.removeButton.setOnClickListener {
            // Both steps are needed. Dropping only the view would still save the row; dropping
            // only the row would leave a card whose edits go nowhere.
            modelList.remove(row)
            binding.container.removeView(card.root)
        }
        // Binds the item now, so the card shows its values as soon as it is added rather than a
        // frame later.
        card.executePendingBindings()
        binding.container.addView(card.root)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
