/*
 * Turns a date chosen in a picker dialog into a formatted string for a callback. The chosen year,
 * month and day are written into the shared calendar, which keeps its other fields, then formatted
 * with the primary format or, when that is null, the fallback.
 */
package app.util2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Function1 callback;
    public final Calendar calendar;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat fallbackFormat;

    public DatePickerListener(Calendar calendar, SimpleDateFormat simpleDateFormat, SimpleDateFormat simpleDateFormat2, final Function1 callback) {
        this.calendar = calendar;
        this.dateFormat = simpleDateFormat;
        this.fallbackFormat = simpleDateFormat2;
        this.callback = callback;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The calendar is the instance passed in, so the caller sees the picked date in it after
        // this runs.
        Calendar calendar = this.calendar;
        // The picker's month is zero-based, which matches Calendar.MONTH.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        String format = simpleDateFormat != null ? simpleDateFormat.format(calendar.getTime()) : null;
        // format never returns null, so this is reached only when no primary format was given.
        if (format == null) {
            format = this.fallbackFormat.format(calendar.getTime());
        }
        this.callback.invoke(format);
    }
}
