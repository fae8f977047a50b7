/*
 * Same steps as the first holder's date listener, but the text goes to the second holder's date
 * field. Both listeners write the one fragment calendar, so each pick overwrites the other's date
 * there.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Jh2DobDateListener implements DatePickerDialog.OnDateSetListener {

    public final KycDetailsFragment fragment;

    public Jh2DobDateListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        kycDetailsFragment.calendar.set(1, year);
        kycDetailsFragment.calendar.set(2, month);
        kycDetailsFragment.calendar.set(5, dayOfMonth);
        // Locale.US keeps the digits ASCII whatever the device locale is.
        kycDetailsFragment.binding.secondDateInput.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(kycDetailsFragment.calendar.getTime()));
    }
}
