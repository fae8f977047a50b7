/*
 * Writes the date picked in a DatePickerDialog into the fragment's shared calendar and shows it as
 * dd-MM-yyyy in the date-of-birth field.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class NomineeDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AccountOpeningFragment fragment;

    public NomineeDateSetListener(AccountOpeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int y, int m, int d) {
        AccountOpeningFragment fragment = this.fragment;
        fragment.calendar.set(Calendar.YEAR, y);
        Calendar calendar = fragment.calendar;
        // DatePicker months and Calendar.MONTH are both 0-based, so m passes through unchanged:
        // y=1990, m=0, d=5 shows 05-01-1990.
        calendar.set(Calendar.MONTH, m);
        calendar.set(Calendar.DAY_OF_MONTH, d);
        DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
        String date = format.format(calendar.getTime());
        fragment.binding.dateOfBirthInput.setText(date);
    }
}
