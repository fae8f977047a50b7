/*
 * Handles a date picked in the onboarding fragment's picker and shows it, formatted with the
 * fragment's dateFormat, in either the minor's or the holder's date-of-birth field.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import kotlin.jvm.internal.Ref;

/**
 * Writes the picked date into the Calendar held in calendarHolder.element. Later reads of that holder
 * see the last pick, so the primary and secondary fields share one calendar.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final Ref.ObjectRef calendarHolder;
    public final boolean isPrimaryField;
    public final BrokerNseOnboardingFragment fragment;

    public DatePickedListener(Ref.ObjectRef calendarHolder, boolean isPrimaryField, BrokerNseOnboardingFragment fragment) {
        this.calendarHolder = calendarHolder;
        this.isPrimaryField = isPrimaryField;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only year, month and day are overwritten, so time-of-day fields keep earlier values;
        // month is zero-based in both DatePicker and Calendar, so March arrives as 2 and is stored
        // unchanged.
        Ref.ObjectRef calendarHolder = this.calendarHolder;
        ((Calendar) calendarHolder.element).set(Calendar.YEAR, year);
        ((Calendar) calendarHolder.element).set(Calendar.MONTH, monthOfYear);
        ((Calendar) calendarHolder.element).set(Calendar.DAY_OF_MONTH, dayOfMonth);
        BrokerNseOnboardingFragment fragment = this.fragment;
        // True fills etMinorDob, false fills etDob.
        if (isPrimaryField) {
            String date = fragment.dateFormat.format(((Calendar) calendarHolder.element).getTime());
            fragment.binding.etMinorDob.setText(date);
        } else {
            String date = fragment.dateFormat.format(((Calendar) calendarHolder.element).getTime());
            fragment.binding.etDob.setText(date);
        }
    }
}
