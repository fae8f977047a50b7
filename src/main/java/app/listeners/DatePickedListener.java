package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Writes the picked date into the Calendar held in calendarHolder.d. Later reads of that holder
 * see the last pick, so the primary and secondary fields share one calendar.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final E8.v_2 calendarHolder;
    public final boolean isPrimaryField;
    public final BrokerNseOnboardingFragment fragment;

    public DatePickedListener(E8.v_2 calendarHolder, boolean isPrimaryField, BrokerNseOnboardingFragment fragment) {
        this.calendarHolder = calendarHolder;
        this.isPrimaryField = isPrimaryField;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        E8.v_2 calendarHolder = this.calendarHolder;
        ((Calendar) calendarHolder.d).set(Calendar.YEAR, year);
        ((Calendar) calendarHolder.d).set(Calendar.MONTH, monthOfYear);
        ((Calendar) calendarHolder.d).set(Calendar.DAY_OF_MONTH, dayOfMonth);
        BrokerNseOnboardingFragment fragment = this.fragment;
        if (isPrimaryField) {
            String date = fragment.dateFormat.format(((Calendar) calendarHolder.d).getTime());
            fragment.binding.primaryDateInput.setText(date);
        } else {
            String date = fragment.dateFormat.format(((Calendar) calendarHolder.d).getTime());
            fragment.binding.secondaryDateInput.setText(date);
        }
    }
}
