/*
 * Formats a date picked in a DatePickerDialog as a yyyy-MM-dd string and passes it to the
 * callback.
 */
package app.barcode.scan

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerListener(private val onDatePick: (String) -> Unit) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val c = Calendar.getInstance()
        // DatePicker and Calendar both count months from zero, so monthOfYear needs no adjustment.
        c.set(year, monthOfYear, dayOfMonth)

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val resultDate = sdf.format(c.time)

        onDatePick(resultDate)
    }

}
