/*
 * Collects seller order filters in a dialog-style screen and returns them to the caller as a
 * four-entry string array. onCreate fills the inputs from any array passed in under
 * "orderFilterArray". It binds the status spinner to the static filterOptions list and wires the
 * from-date field to a date picker. addFilters reads the inputs back into that same array and
 * finishes with RESULT_OK. resetFilters blanks the inputs and also finishes with RESULT_OK, but
 * attaches no data.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;

import com.local_shop.android.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import lorvilia.opencart.mobikul.marketplace.databinding.SellerOrderFilterBinding;

public class MPFilterDialogActivity extends Activity {
    /**
     * Labels shown in the status spinner. This must be set before the activity starts, because
     * onCreate and addFilters both index into it. A saved status is matched back by its label
     * text, not by its position.
     */
    public static String[] filterOptions;
    private SellerOrderFilterBinding binding;
    /**
     * Slots are order id, from date, customer, then status. Empty strings mean no filter, so a
     * fresh open shows blank inputs and the first spinner entry.
     */
    String[] filterValues = {"", "", "", ""};

    public void addFilters(View view) {
        int statusPos = binding.orderStatusSpinner.getSelectedItemPosition();
        filterValues[0] = binding.orderIdInput.getText().toString();
        filterValues[1] = binding.fromDateInput.getText().toString();
        filterValues[2] = binding.customerInput.getText().toString();
        // The stored status is the label at the selected position, so picking position 0 stores
        // filterOptions[0].
        filterValues[3] = filterOptions[statusPos];
        Intent result = new Intent();
        result.putExtra("orderFilterArray", filterValues);
        // The array order is order id, from date, customer, then the selected status label.
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Empties only the from-date field; the array and the other inputs stay as they are until
     * addFilters runs.
     */
    public void clearFromDate(View view) {
        binding.fromDateInput.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.filter_text));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_order_filter);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("orderFilterArray")) {
            Log.d("DEBUG", "contains orderFilterArray");
            // The passed array replaces the defaults and must hold at least four entries, since
            // indices 0 to 3 are read just below.
            this.filterValues = getIntent().getExtras().getStringArray("orderFilterArray");
        }
        binding.orderIdInput.setText(filterValues[0]);
        binding.fromDateInput.setText(filterValues[1]);
        binding.customerInput.setText(filterValues[2]);


        Spinner spinner = this.binding.orderStatusSpinner;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, filterOptions);
        spinner.setAdapter(adapter);
        String savedStatus = this.filterValues[3];
        spinner.setAdapter(adapter);
        // An empty saved status leaves the spinner on its first entry.
        if (!savedStatus.equals("")) {
            spinner.setSelection(Arrays.asList(filterOptions).indexOf(savedStatus));
        }
        // The listener and the click handler share this calendar, so the picker reopens on the
        // last date chosen, or on today the first time.
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The month stays zero-based on both sides, so day 5 of month index 2 formats as
                // ...-03-05.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                MPFilterDialogActivity.this.binding.fromDateInput.setText(sdf.format(myCalendar.getTime()));
            }
        };
        binding.fromDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(MPFilterDialogActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    public void resetFilters(View view) {
        this.binding.orderIdInput.setText("");
        this.binding.fromDateInput.setText("");
        this.binding.customerInput.setText("");
        this.binding.orderStatusSpinner.setSelection(0);
        // The caller gets RESULT_OK with no intent, unlike addFilters, which attaches the array;
        // the cleared fields are never read back.
        setResult(RESULT_OK);
        finish();
    }
}
