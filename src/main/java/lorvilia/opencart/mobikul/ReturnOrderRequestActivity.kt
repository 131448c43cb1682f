/*
 * Builds the return form from intent extras. A ReturnViewModel holds the order id, product name,
 * quantity label, shortened order date, status and label strings, while the product code, quantity
 * and reason spinner are filled directly. The reason spinner's tag carries the chosen reason id,
 * and its listener rebinds the view model with the chosen name. A date picker writes into
 * dateAdded, and ReturnOrderRequestHandler receives the binding for the form's actions.
 */
package lorvilia.opencart.mobikul

import android.app.DatePickerDialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import lorvilia.opencart.mobikul.databinding.ActivityReturnOrderRequestBinding
import lorvilia.opencart.mobikul.handlers.ReturnOrderRequestHandler
import lorvilia.opencart.mobikul.model.returnrequest.ReturnViewModel
import java.util.Calendar
import java.util.Locale

/**
 * The return request form for one ordered product (ActivityReturnOrderRequestBinding with
 * ReturnOrderRequestHandler): the order and product come filled in from the order's details, the
 * customer gives name, email, quantity, reason, whether it was opened and a comment.
 */
class ReturnOrderRequestActivity : BaseActivity() {

    /**
     * Intent extra keys. The two reason extras are parallel string lists, with each id and its
     * name at the same position.
     */
    companion object {
        const val ORDER_ID = "order_id"
        const val ORDER_DATE = "date_ordered"
        const val ORDER_STATUS = "order_status"
        const val PRODUCT_NAME = "product_name"
        const val PRODUCT_MODEL = "model"
        const val QUANTITY = "quantity"
        const val REASON_IDS = "reason_ids"
        const val REASON_NAMES = "reason_names"
    }

    private lateinit var binding: ActivityReturnOrderRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeBaseActivity()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_order_request)
        setupToolbar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val orderDate = intent.getStringExtra(ORDER_DATE) ?: ""
        // Missing extras become empty strings. An order date longer than 10 characters keeps only
        // its first 10; shorter values pass whole.
        val viewModel = ReturnViewModel(intent.getStringExtra(ORDER_ID) ?: "", intent.getStringExtra(PRODUCT_NAME) ?: "",
                getString(R.string.ordered_quantity, intent.getStringExtra(QUANTITY) ?: ""),
                if (orderDate.length > 10) orderDate.substring(0, 10) else orderDate,
                intent.getStringExtra(ORDER_STATUS) ?: "", getString(R.string.reason_details), getString(R.string.comment_label))
        binding.productCode.setText(intent.getStringExtra(PRODUCT_MODEL) ?: "")
        binding.productQty.setText(intent.getStringExtra(QUANTITY) ?: "")

        val reasonIds = intent.getStringArrayListExtra(REASON_IDS) ?: ArrayList()
        val reasonNames = intent.getStringArrayListExtra(REASON_NAMES) ?: ArrayList()
        binding.reasonSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, reasonNames)
        // The first reason is preset before any selection event, so the tag and the view model are
        // filled even if the user never opens the spinner.
        if (reasonIds.isNotEmpty()) {
            binding.reasonSpinner.tag = reasonIds[0]
            viewModel.reason = reasonNames[0]
        }
        binding.reasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The tag holds the id at the chosen position, while the names give the text
                // shown.
                binding.reasonSpinner.tag = reasonIds[position]
                viewModel.reason = reasonNames[position]
                // Rebinding pushes the new reason into the layout.
                binding.setViewModel(viewModel)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.calendarIcon.setOnClickListener {
            val now = Calendar.getInstance()
            // The picker opens on today's date. Its month counts from 0, so index 0 is written as
            // 01; Locale.US keeps the digits ASCII whatever the device language.
            DatePickerDialog(this, { _, year, month, day ->
                binding.dateAdded.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.setViewModel(viewModel)
        // The handler receives this binding, so it works with the fields as they were filled
        // above.
        binding.setHandlers(ReturnOrderRequestHandler(this, binding))
    }
}
