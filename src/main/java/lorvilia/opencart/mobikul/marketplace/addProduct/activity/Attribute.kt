/*
 * Edits the attributes of the product the hub holds. onCreate reads that product's id, hands the
 * card set to AttributeHandler, and fetches the product's attributes, the store's attribute names
 * and the languages; addCard then builds a card for each existing attribute. A card's name field
 * suggests the store's names and keeps the picked name's id in its tag. Each per-language field
 * carries its language id as its tag. Cards join and leave the shared set together with the
 * layout.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import com.local_shop.android.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.AttributeHandler
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeFilterModel.AttributeFilterItem
import lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeModel.Language
import lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeModel.ProductAttributeResponse
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductAttributeBinding
import lorvilia.opencart.mobikul.marketplace.databinding.ProductFormBinding2
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The attributes of the product opened in the hub: one card per attribute (its name, chosen from
 * the store's attributes, and its text in each language); cards are added from the menu, removed,
 * and all are saved by AttributeHandler.
 */
class Attribute : BaseActivity() {

    /**
     * productId is shared by all instances and is reset from OptionValidator on each onCreate.
     */
    companion object {
        /** The product whose attributes are edited. */
        var productId: String = ""
    }

    private lateinit var binding: ProductFormBinding2
    /**
     * The same set object is given to AttributeHandler, so adding or removing cards here changes
     * what it holds.
     */
    private val cards = HashSet<AddProductAttributeBinding>()
    /**
     * Empty until the answer arrives. addCard reads both lists, so a card added from the menu
     * before then has no language fields and no name suggestions.
     */
    private var languages: List<Language> = emptyList()
    private var choices: List<AttributeFilterItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attribute)
        val toolbar = binding.placeholderView.findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.title).setText(R.string.attributes)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        productId = OptionValidator.getProductId(this)
        val handler = AttributeHandler(this, cards)
        binding.setProduct(handler)
        // When offline, the handler is bound but nothing is fetched and no cards appear.
        if (!isNetworkAvailable) {
            showNoNetworkMessage(this)
            return
        }
        val callback = object : Callback<ProductAttributeResponse> {
            override fun onResponse(call: Call<ProductAttributeResponse>, response: Response<ProductAttributeResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                if (body == null || body.status == 1) {
                    LoadingHelper().showDialog(this@Attribute, getString(R.string.Error), body?.message)
                    return
                }
                // Missing lists count as empty. They are stored before any card is built, because
                // addCard uses them.
                languages = body.languages ?: emptyList()
                choices = body.attributes ?: emptyList()
                handler.setLanguageList(languages)
                body.productAttributes?.forEach { addCard(it) }
            }

            override fun onFailure(call: Call<ProductAttributeResponse>, t: Throwable) {
                // A failed call only removes the progress indicator; the screen is left without
                // cards.
                LoadingHelper.dismissProgress()
            }
        }
        LoadingHelper().showProgress(this)
        MarketplaceApi.fetchAttributes(this, "attribute", productId, ApiCallback(callback, this))
    }

    /** A card for the attribute (an empty one for null): name, then a label and a text per language. */
    private fun addCard(attribute: ProductAttributeResponse.ProductAttribute?) {
        // Inflated without a parent; it is attached to contentLayout at the end.
        val card = AddProductAttributeBinding.inflate(layoutInflater)
        card.attributeName.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, choices.map { it.name }))
        // a name typed rather than picked goes without an id
        card.attributeName.addTextChangedListener(object : TextWatcher {
            // Fires on every change, including the setText below. That is why the attribute's id
            // is stored after its name is set.
            override fun afterTextChanged(s: Editable?) {
                card.attributeName.tag = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Finds the id by matching the picked name. With duplicate names the first match wins, and
        // an unmatched name leaves the tag null.
        card.attributeName.setOnItemClickListener { parent, _, position, _ ->
            card.attributeName.tag = choices.firstOrNull { it.name == parent.getItemAtPosition(position) }?.id
        }
        if (attribute != null) {
            card.attributeName.setText(attribute.name)
            card.attributeName.tag = attribute.attributeId
        }
        languages.forEach {
            val label = TextView(this)
            label.text = it.name
            card.attributeText.addView(label)
            val text = EditText(this)
            text.tag = it.languageId
            // Text is looked up by language id; a language with no text leaves the field empty.
            text.setText(attribute?.text?.get(it.languageId))
            card.attributeText.addView(text)
        }
        // A removed card also leaves the set, so AttributeHandler no longer has it.
        card.removeButton.setOnClickListener {
            cards.remove(card)
            binding.contentLayout.removeView(card.root)
        }
        cards.add(card)
        binding.contentLayout.addView(card.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.product_section_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            // The menu's add item builds an empty card with no name id.
            addCard(null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
