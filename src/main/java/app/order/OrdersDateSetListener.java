/*
 * Takes a date picked in the my-orders date dialog and writes it to either the from or the to
 * fields, chosen by isStartDate. Each side gets a string for the request and a label for the
 * screen, both built from the same zero-padded day and month.
 */
package app.order;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import lorvabex.common.allorderstatus.MyOrdersActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

public final class OrdersDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final MyOrdersActivity activity;

    public final boolean isStartDate;

    public OrdersDateSetListener(MyOrdersActivity activity, boolean isStartDate) {
        this.activity = activity;
        this.isStartDate = isStartDate;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int date) {
        // Only a date set while the picker is on screen is applied.
        if (view.isShown()) {
            // Pads to two digits. The picker's month is 0-based, so month 0 becomes "01" and day 5
            // becomes "05".
            NumberFormat f = new DecimalFormat("00");
            String dateStr = f.format((long)date);
            String monthStr = f.format((long)(month + 1));
            String serverDate = DateFormatter.format(year, "-", monthStr, "-", dateStr);
            if (isStartDate) {
                activity.fromDateView.setText(DisplayDateFormatter.format(year, dateStr, "-", monthStr, "-"));
                activity.fromDate = serverDate;
            } else {
                activity.toDateView.setText(DisplayDateFormatter.format(year, dateStr, "-", monthStr, "-"));
                activity.toDate = serverDate;
            }
        }
    }
}
