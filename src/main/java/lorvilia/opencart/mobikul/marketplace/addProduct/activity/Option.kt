/*
 * Builds an editor for a product's options from one server response. The response holds the
 * options the product has, each with its values, and the store's option list, which is kept in
 * offered. For every option, rowsOf finds or makes one titled block keyed by option id, and
 * addOption adds a row whose binding matches the option type. Each row binding also goes into
 * checkboxSet, textSet or timeSet, and deleting the option takes its rows out of those sets again.
 * choose keeps each spinner's chosen value in its tag, so the rows carry their data in their
 * views; the menu's add item opens a filtered dialog over offered.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.activity

import android.app.AlertDialog
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.local_shop.android.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.marketplace.addProduct.callback.DateTimeCallback
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.OptionHandler
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.GetCalender
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator
import lorvilia.opencart.mobikul.marketplace.addProduct.request.option.ProductOption
import lorvilia.opencart.mobikul.marketplace.addProduct.request.option.ProductOptionResponse
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductOptionTitleBinding
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductOptionsDialogBinding
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductTextOptionBinding
import lorvilia.opencart.mobikul.marketplace.databinding.DatetimeOptionBinding
import lorvilia.opencart.mobikul.marketplace.databinding.ListBinding
import lorvilia.opencart.mobikul.marketplace.databinding.OptionCheckboxBinding
import lorvilia.opencart.mobikul.marketplace.databinding.SingleOptionDialogBinding
import lorvilia.opencart.mobikul.marketplace.networkManager.MarketplaceApi
import lorvilia.opencart.mobikul.networkManager.ApiCallback
import lorvilia.opencart.mobikul.utils.LoadingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The options of the product opened in the hub: per option a title card (edit shows or hides its
 * rows, delete drops it) and its rows by type (a value row per chosen value for choice options, a
 * text row, or a date / time row); options are added from the store's list (menu), and all rows
 * are saved by OptionHandler.
 */
class Option : BaseActivity() {

    /**
     * Set from OptionValidator in onCreate and kept in the companion, so every instance shares it
     * and it stays set after the screen closes.
     */
    companion object {
        /** The product whose options are edited. */
        var productId: String = ""
    }

    /**
     * Each row binding on the screen goes into one of these three sets by type. An option's delete
     * button removes the bindings whose root sits in that option's list.
     */
    var checkboxSet: HashSet<OptionCheckboxBinding>? = HashSet()
    var textSet: HashSet<AddProductTextOptionBinding>? = HashSet()
    var timeSet: HashSet<DatetimeOptionBinding>? = HashSet()

    private lateinit var binding: ListBinding
    /**
     * The store's options from the response. It is empty until the response arrives, so the add
     * dialog lists nothing before then.
     */
    private var offered: List<ProductOption> = emptyList()
    /** The rows of each option on the screen, by option id. */
    private val rows = HashMap<String?, LinearLayout>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_option)
        val toolbar = binding.spacer.findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.title).setText(R.string.options)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        productId = OptionValidator.getProductId(this)
        binding.setViewModel(OptionHandler(this))
        // Without a network only the empty screen is left, and offered stays empty.
        if (!isNetworkAvailable) {
            showNoNetworkMessage(this)
            return
        }
        val callback = object : Callback<ProductOptionResponse> {
            override fun onResponse(call: Call<ProductOptionResponse>, response: Response<ProductOptionResponse>) {
                LoadingHelper.dismissProgress()
                val body = response.body()
                // A missing body or status 1 is an error. The dialog shows the server's message,
                // or null when there is no body.
                if (body == null || body.status == 1) {
                    LoadingHelper().showDialog(this@Option, getString(R.string.Error), body?.message)
                    return
                }
                offered = body.optionList ?: emptyList()
                // An option without values still gets one row; an option with values gets a row
                // per value. All of them go under the same title, because rowsOf reuses the block
                // by option id.
                body.options?.forEach { option ->
                    val values = option.productOptionValues
                    if (values.isNullOrEmpty()) addOption(option, null) else values.forEach { addOption(option, it) }
                }
            }

            override fun onFailure(call: Call<ProductOptionResponse>, t: Throwable) {
                // A failed call closes the progress and shows nothing.
                LoadingHelper.dismissProgress()
            }
        }
        LoadingHelper().showProgress(this)
        MarketplaceApi.fetchOptions(this, "option", productId, ApiCallback(callback, this))
    }

    /** The rows of the option, under a new title card when the option is not on the screen yet. */
    private fun rowsOf(option: ProductOption): LinearLayout {
        // Keys may be null, so every option without an id shares one block.
        rows[option.optionId]?.let { return it }
        val block = LinearLayout(this)
        block.orientation = LinearLayout.VERTICAL
        val title = AddProductOptionTitleBinding.inflate(layoutInflater, block, true)
        title.titleView.text = option.name
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        block.addView(list)
        // The right image hides or shows only the rows; the title stays visible.
        title.rightImage.setOnClickListener { list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        title.leftImage.setOnClickListener {
            // A row belongs to this option when its root's parent is this list. Removing the map
            // entry below lets the option be added again later as a fresh block.
            checkboxSet?.removeAll { it.root.parent == list }
            textSet?.removeAll { it.root.parent == list }
            timeSet?.removeAll { it.root.parent == list }
            rows.remove(option.optionId)
            binding.container.removeView(block)
        }
        // Mapped before the block is shown, so later rows of the same option find this list.
        rows[option.optionId] = list
        binding.container.addView(block)
        return list
    }

    /** A row for the option: one of its values (value, or a new one) for choice types, else its one text or date-time row. */
    private fun addOption(option: ProductOption, value: ProductOption.OptionValue?) {
        val list = rowsOf(option)
        when (option.type) {
            "date", "time", "datetime" -> {
                // Only one date-time row per option: once a row exists, a second value or a second
                // add from the dialog is ignored.
                if (list.childCount > 0) return
                val row = DatetimeOptionBinding.inflate(layoutInflater)
                describe(row.root, row.optionIdView, row.requiredSpinner, option)
                val saved = option.value.orEmpty()
                row.date.visibility = if (option.type == "time") View.GONE else View.VISIBLE
                row.time.visibility = if (option.type == "date") View.GONE else View.VISIBLE
                // The saved value is split at the first space, with the date before it and the
                // time after. substringAfter returns the whole string when there is no space, so a
                // time option saved as 10:30 shows 10:30.
                row.date.setText(if (option.type == "time") "" else saved.substringBefore(' '))
                row.time.setText(if (option.type == "date") "" else saved.substringAfter(' '))
                row.date.setOnClickListener { GetCalender.getDate(this, pick(row.date)) }
                row.time.setOnClickListener { GetCalender.getTime(this, pick(row.time)) }
                timeSet?.add(row)
                list.addView(row.root)
            }
            "text", "textarea", "file" -> {
                // Likewise, only one text row per option.
                if (list.childCount > 0) return
                val row = AddProductTextOptionBinding.inflate(layoutInflater)
                describe(row.root, row.titleView, row.typeSpinner, option)
                row.text.setText(option.value)
                textSet?.add(row)
                list.addView(row.root)
            }
            else -> {
                val row = OptionCheckboxBinding.inflate(layoutInflater)
                describe(row.root, row.optionId, row.requiredSpinner, option)
                row.mainLayout.tag = option.name
                // The value choices come from the store's entry with the same option id. If there
                // is no such entry, the spinner is empty and its tag is null.
                val values = offered.firstOrNull { it.optionId == option.optionId }?.values.orEmpty()
                // value is null for a row added from the dialog. Every spinner then starts on its
                // first entry and the text fields are blank.
                choose(row.optionSpinner, values.map { it.name }, values.map { it.optionValueId }, value?.optionValueId)
                row.qty.setText(value?.quantity)
                // Labels and stored values pair by position: subtract stores 1 and keep stock
                // stores 0.
                choose(row.substockSpinner, listOf(getString(R.string.option_subtract), getString(R.string.option_keep_stock)),
                        listOf("1", "0"), value?.subtract)
                val signs = listOf("+", "-")
                choose(row.priceSpinner, signs, signs, value?.pricePrefix)
                row.price.setText(value?.price)
                choose(row.pointSpinner, signs, signs, value?.pointsPrefix)
                row.points.setText(value?.points)
                choose(row.weightSpinner, signs, signs, value?.weightPrefix)
                row.weight.setText(value?.weight)
                checkboxSet?.add(row)
                list.addView(row.root)
            }
        }
    }

    /** The row's tags as OptionHandler reads them: the type on the root, the id on the title, required on its spinner. */
    private fun describe(root: View, title: TextView, required: Spinner, option: ProductOption) {
        root.tag = option.type
        title.text = option.name
        title.tag = option.optionId
        // Required stores 1 and not required stores 0. An unknown or null flag falls back to
        // required, the first entry.
        choose(required, listOf(getString(R.string.option_required), getString(R.string.option_not_required)),
                listOf("1", "0"), option.required)
    }

    /** Fills the spinner with labels; its tag is the value of the chosen label (selected, else the first). */
    private fun choose(spinner: Spinner, labels: List<String?>, values: List<String?>, selected: String?) {
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, labels)
        // indexOf gives -1 for a value that is not listed, and 0 is used instead. With values +
        // and -, selected - gives index 1 and tag -, while selected null gives index 0 and tag +.
        val index = Math.max(0, values.indexOf(selected))
        spinner.setSelection(index)
        // Set here as well as in the listener, so the tag is right before any selection event
        // arrives. getOrNull gives null for an empty values list.
        spinner.tag = values.getOrNull(index)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                spinner.tag = values[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun pick(field: EditText) = object : DateTimeCallback {
        override fun getCalenderData(value: String?) {
            // The picked value replaces the field's text as it is.
            field.setText(value)
        }
    }

    /** The store's options in a dialog, filtered by the name typed; "add" puts one on the screen. */
    private fun showOptionList() {
        val list = AddProductOptionsDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(list.root).create()
        // The adapter takes offered once, when it is created, so the dialog lists only what had
        // arrived by the time it opened.
        val adapter = OptionListAdapter(dialog)
        list.optionRecyclerView.layoutManager = LinearLayoutManager(this)
        list.optionRecyclerView.adapter = adapter
        list.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit; an empty or blank text shows all options.
                adapter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        dialog.show()
    }

    private inner class OptionListAdapter(val dialog: Dialog) : RecyclerView.Adapter<OptionListAdapter.Row>() {
        /**
         * Starts as all of offered, then holds the latest filter result.
         */
        var shown = offered

        inner class Row(val item: SingleOptionDialogBinding) : RecyclerView.ViewHolder(item.root)

        fun filter(text: String) {
            /**
             * Matches the trimmed text anywhere in the name, ignoring case. A null name counts as
             * empty, so it matches only blank text.
             */
            shown = offered.filter { it.name.orEmpty().contains(text.trim(), true) }
            notifyDataSetChanged()
        }

        override fun getItemCount() = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(SingleOptionDialogBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val option = shown[position]
            holder.item.titleText.text = option.name
            holder.item.addButton.setOnClickListener {
                // With no value, a choice option gets a new blank value row. A text or date-time
                // option already on the screen gets none. The dialog closes either way.
                addOption(option, null)
                dialog.dismiss()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.product_section_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add item is handled here; any other item goes to the base class.
        if (item.itemId == R.id.add) {
            showOptionList()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
