/*
 * Formats a date picked for the nominee as day-month-year and writes it into the fragment's
 * dobField.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final NomineeFragment fragment;

    public DobDateSetListener(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // A fresh Calendar per pick, so earlier picks leave no trace; only its date fields are
        // replaced.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month);
        instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Month is zero-based, so year 1990, month 4, day 7 is shown as 07-05-1990.
        DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
        TextView etNomineeDob = fragment.dobField;
        etNomineeDob.setText(format.format(instance.getTime()));
    }
}
