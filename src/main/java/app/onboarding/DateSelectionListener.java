/*
 * Date-picker callback for BrokerBseOnboardingDetailsFragment. It writes the picked year, month
 * and day into the fragment's shared dateCalendar, then puts that date, formatted as dd-MM-yyyy,
 * into the binding's amountEdit field.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseDetailFormBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSelectionListener implements DatePickerDialog.OnDateSetListener {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public DateSelectionListener(BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment) {
        this.fragment = brokerBseOnboardingDetailsFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment = this.fragment;
        // This changes the fragment's own calendar, so the pick stays in dateCalendar for later
        // reads. Time-of-day fields keep their earlier values.
        brokerBseOnboardingDetailsFragment.dateCalendar.set(Calendar.YEAR, year);
        Calendar calendar = brokerBseOnboardingDetailsFragment.dateCalendar;
        // The picker's month is 0-based, so 0 prints as 01.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Day 5 with picker month 2 formats as "05-03-" followed by the four-digit year.
        String date = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in")).format(calendar.getTime());
        BaseDetailFormBinding baseDetailFormBinding = brokerBseOnboardingDetailsFragment.binding;
        if (baseDetailFormBinding != null) {
            baseDetailFormBinding.amountEdit.setText(date);
        } else {
            // A null binding throws here, after the calendar has already been updated.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
