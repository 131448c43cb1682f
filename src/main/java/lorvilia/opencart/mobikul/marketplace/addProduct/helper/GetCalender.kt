/*
 * Shows system date and time pickers preset to the current moment and reports the user's choice as
 * a string through DateTimeCallback. getDate and getTime each create their own Calendar, open the
 * matching dialog, and format the selection inside the listener. Dates come out as year-month-day
 * with hyphens, and times as zero-padded 24-hour hours and minutes. The callback only runs when
 * the user confirms a choice.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.helper

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.DatePicker
import android.widget.TimePicker
import com.local_shop.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lorvilia.opencart.mobikul.marketplace.addProduct.callback.DateTimeCallback

/**
 * Opens pickers preset to the current moment and hands the chosen value to a DateTimeCallback
 * as a string.
 */
class GetCalender{

    companion object {
        /**
         * The pattern is formatted with the default locale. The Calendar must not be null because
         * it is dereferenced with !!.
         */
        private fun getFormatedDate(calender: Calendar?): String {
            val myFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return myFormat.format(calender!!.time)
        }

        private fun showCalendarDateDialog(context: Context, datePickerData: DatePickerDialog.OnDateSetListener, calendarDate: Calendar?) {
            // Calendar months are zero-based, as DatePickerDialog expects, so the month goes in
            // unconverted.
            DatePickerDialog(context, datePickerData, calendarDate!![Calendar.YEAR], calendarDate[Calendar.MONTH], calendarDate[Calendar.DAY_OF_MONTH]).show()
        }

        private fun showCalendarTimeDialog(context: Context, timePickerData: TimePickerDialog.OnTimeSetListener, calendarTime: Calendar) {
            // The final true selects 24-hour mode, which matches the HH:MM string produced in
            // getTime.
            val timePickerDialog = TimePickerDialog(context, R.style.AlertDialogTheme, timePickerData, calendarTime[Calendar.HOUR_OF_DAY], calendarTime[Calendar.MINUTE], true)
            timePickerDialog.show()
        }

         fun getDate(mContext: Context, callback: DateTimeCallback) {
            val calendar = Calendar.getInstance()
            // monthOfYear is zero-based, as Calendar.MONTH is, so it is stored without adjustment
            // before formatting.
            val calendarDatePicker = object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet( view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ){
                    calendar.set( Calendar.YEAR, year )
                    calendar.set(    Calendar.MONTH, monthOfYear)
                    calendar.set( Calendar.DAY_OF_MONTH, dayOfMonth)
                    callback.getCalenderData(getFormatedDate(calendar))
                }
            }
             showCalendarDateDialog(mContext, calendarDatePicker, calendar)
        }

         fun getTime(mContext: Context, callback: DateTimeCallback) {
            val calendar = Calendar.getInstance()
            val calendarTimePicker = object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                    // For example, hour 9 and minute 5 become "09:05". The Calendar is only used
                    // to preset the dialog and is not updated here.
                    callback.getCalenderData( String.format("%02d:%02d", hourOfDay, minute) )
                }
            }
            showCalendarTimeDialog(mContext, calendarTimePicker, calendar)
        }
    }
}
