package app.util

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The filter dialogs' date fields: "dd MMM yyyy" on screen, a picker to change them. */
class DatePickerHelper {

    /**
     * Opens a date picker set to value ("dd MMM yyyy", today when empty or unreadable), no earlier
     * than fromDate (same form, no limit when empty) and no later than maxDate (epoch ms). The
     * picked date goes to onPicked as yyyy-MM-dd (see reverseDateFormat).
     */
    fun datePick(
        context: Context?,
        value: String,
        fromDate: String,
        maxDate: Long,
        onPicked: (String) -> Unit,
    ) {
        if (context == null) return
        val calendar = Calendar.getInstance()
        parseDisplay(value)?.let { calendar.timeInMillis = it }
        val dialog = DatePickerDialog(
            context,
            { _, year, month, day ->
                onPicked(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        parseDisplay(fromDate)?.let { dialog.datePicker.minDate = it }
        dialog.datePicker.maxDate = maxDate
        dialog.show()
    }

    private fun parseDisplay(text: String): Long? =
        if (text.isBlank()) null
        else try {
            SimpleDateFormat(DISPLAY, Locale.getDefault()).parse(text)?.time
        } catch (e: Exception) {
            null
        }

    companion object {
        const val DISPLAY = "dd MMM yyyy"
    }
}

/** yyyy-MM-dd -> "dd MMM yyyy" as the filter dialogs show dates; other text comes back as it is. */
fun String.reverseDateFormat(): String =
    try {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { isLenient = false }.parse(this)
        if (date == null) this else SimpleDateFormat(DatePickerHelper.DISPLAY, Locale.getDefault()).format(date)
    } catch (e: Exception) {
        this
    }
