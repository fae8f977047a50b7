/*
 * Writes a date picked in a date dialog to either the start or the end date of the fragment. It
 * sets both the shown text and the stored request value, and the constructor flag picks which
 * pair.
 */
package app.investor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    private final FolioFragment fragment;
    private final boolean isStartDate;

    DateSetListener(FolioFragment fragment, boolean isStartDate) {
        this.fragment = fragment;
        this.isStartDate = isStartDate;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The date is applied only while the picker view is on screen.
        if (view.isShown()) {
            // The pattern "00" pads to two digits: day 7 becomes "07".
            NumberFormat formatter = new DecimalFormat("00");
            String dayOfMonthStr = formatter.format(dayOfMonth);
            // The picker's month index starts at zero, so index 2 becomes "03".
            String monthOfYearStr = formatter.format(month + 1);
            // This value is stored for requests, and the display string below is built separately
            // from the same parts.
            String date = DateFormatter.format(year, "-", monthOfYearStr, "-", dayOfMonthStr);
            String dateDisplay = DisplayDateFormatter.format(year, dayOfMonthStr, "-", monthOfYearStr, "-");
            if (isStartDate) {
                fragment.startDateView.setText(dateDisplay);
                fragment.startDate = date;
            } else {
                fragment.endDateView.setText(dateDisplay);
                fragment.endDate = date;
            }
        }
    }
}
