/*
 * Writes a picked date into the KYC fragment's shared calendar and shows it as yyyy-MM-dd in the
 * first joint holder's date field.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Jh1DobDateListener implements DatePickerDialog.OnDateSetListener {

    public final KycDetailsFragment fragment;

    public Jh1DobDateListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar's, so 1990, month 0, day 5 shows 1990-01-05.
        kycDetailsFragment.calendar.set(1, year);
        kycDetailsFragment.calendar.set(2, month);
        kycDetailsFragment.calendar.set(5, dayOfMonth);
        kycDetailsFragment.binding.dateInput.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(kycDetailsFragment.calendar.getTime()));
    }
}
