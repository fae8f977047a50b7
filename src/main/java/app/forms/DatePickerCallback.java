/*
 * Writes a date picked in the dialog into the note form's date field. Then, after a 100 ms delay
 * on the main thread, it runs LabelFocusRunnable for the same fragment.
 */
package app.forms;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.DatePicker;

import app.databinding.AddLabelLayoutBinding;

import java.util.Arrays;
import java.util.Locale;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    public final AddNoteFragment fragment;

    public DatePickerCallback(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, hence month + 1. Day and month are padded to two
        // digits and the year is printed as is, in day-month-year order.
        String date = String.format(Locale.ROOT, "%02d-%02d-%d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth), Integer.valueOf(month + 1), Integer.valueOf(year)}, 3));
        AddNoteFragment addNoteFragment = this.fragment;
        ((AddLabelLayoutBinding) addNoteFragment.getBinding()).dateText.setText(date);
        new Handler(Looper.getMainLooper()).postDelayed(new LabelFocusRunnable(addNoteFragment), 100L);
    }
}
