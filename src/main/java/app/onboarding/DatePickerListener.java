/*
 * Writes the date picked in a DatePickerDialog into the account-opening fragment's shared calendar
 * and shows it in the date-of-birth field as day-month-year.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.FragmentProfileBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final AccountOpeningFragment owner;


    public DatePickerListener(AccountOpeningFragment accountOpeningFragment) {
        this.owner = accountOpeningFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        AccountOpeningFragment accountOpeningFragment = this.owner;
        accountOpeningFragment.calendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based and so is Calendar.MONTH, so it is stored unchanged.
        // Time-of-day fields already on the calendar are kept.
        accountOpeningFragment.calendar.set(Calendar.MONTH, month);
        accountOpeningFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Locale locale = new Locale("en", "in");
        // Example: picking 7 March 1991 arrives as month 2 and is shown as 07-03-1991.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", locale);
        FragmentProfileBinding binding = accountOpeningFragment.binding;
        if (binding != null) {
            String format = simpleDateFormat.format(accountOpeningFragment.calendar.getTime());
            binding.dobInput.setText(format);
            return;
        }
        // A null binding throws here after the calendar has already been updated.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
