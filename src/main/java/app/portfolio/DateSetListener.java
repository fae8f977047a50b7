/*
 * Handles a date picked for the FilterSheet: it builds a zero-padded stored date and a display
 * date, then writes them into the start-date or end-date view, summary and static value, as chosen
 * by the isStartDate flag given at construction.
 */
package app.portfolio;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final boolean isStartDate;
    public final FilterSheet fragment;

    public DateSetListener(FilterSheet portfolioFilterSheet, boolean isStartDate) {
        this.fragment = portfolioFilterSheet;
        this.isStartDate = isStartDate;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        String displayDate;
        String storedDate;
        // The sheet is updated only while the picker is visible; otherwise the callback does
        // nothing.
        if (datePicker.isShown()) {
            DecimalFormat decimalFormat = new DecimalFormat("00");
            String day = decimalFormat.format((long) dayOfMonth);
            // DatePicker months start at zero, so 1 is added: monthOfYear 2 becomes "03", and
            // dayOfMonth 5 becomes "05".
            String month = decimalFormat.format((long) (monthOfYear + 1));
            storedDate = DateFormatter.format(year, "-", month, "-", day);
            displayDate = DisplayDateFormatter.format(year, day, "-", month, "-");
            boolean isStartDate = this.isStartDate;
            FilterSheet portfolioFilterSheet = this.fragment;
            if (isStartDate) {
                portfolioFilterSheet.startDateView.setText(displayDate);
                // The stored value is a static field of FilterSheet, so every FilterSheet instance
                // shares it.
                FilterSheet.startDateValue = storedDate;
                portfolioFilterSheet.startDateSummary.setText(displayDate);
            } else {
                portfolioFilterSheet.endDateView.setText(displayDate);
                portfolioFilterSheet.endDateSummary.setText(displayDate);
                FilterSheet.endDateValue = storedDate;
            }
        }
    }
}
