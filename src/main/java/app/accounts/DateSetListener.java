/*
 * Writes the date chosen in a picker dialog into the fragment's from or to field, as fixed by the
 * flag given at construction.
 */
package app.accounts;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.session.DisplayDateFormatter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final DateRangeFragment fragment;

    /**
     * True targets fromDateText, and false targets toDateText.
     */
    public final boolean isStartDate;

    public DateSetListener(
            DateRangeFragment fragment, boolean isStartDate) {
        this.fragment = fragment;
        this.isStartDate = isStartDate;
    }

    @Override
    public final void onDateSet(
            DatePicker view, int yearPicker, int monthOfYear, int dayOfMonth) {
        // Nothing is written unless the picker view is on screen.
        if (view.isShown()) {
            // The "00" pattern pads to two digits, so day 5 becomes "05". Adding 1 to the 0-based
            // month turns January's 0 into "01".
            NumberFormat formatter = new DecimalFormat("00");
            String date = DisplayDateFormatter.concat(
                    yearPicker, formatter.format(dayOfMonth),
                    "-",
                    formatter.format(monthOfYear + 1), "-");
            if (isStartDate) {
                fragment.fromDateText.setText(date);
            } else {
                fragment.toDateText.setText(date);
            }
        }
    }
}
