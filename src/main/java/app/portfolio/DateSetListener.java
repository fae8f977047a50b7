package app.portfolio;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

/**
 * Writes a picked date into either the start or the end fields. The stored values are static, so
 * all instances share them.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final boolean isStartDate;
    public final FilterSheet fragment;

    public DateSetListener(FilterSheet portfolioFilterSheet, boolean isStartDate) {
        this.fragment = portfolioFilterSheet;
        this.isStartDate = isStartDate;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        String str;
        String str2;
        // Callbacks are ignored while the picker is not on screen.
        if (datePicker.isShown()) {
            DecimalFormat decimalFormat = new DecimalFormat("00");
            String format = decimalFormat.format((long) i3);
            // DatePicker months are zero-based, so 1 is added. Both parts are padded to two
            // digits: month index 2, day 5 gives "03" and "05".
            String format2 = decimalFormat.format((long) (i2 + 1));
            // The stored and displayed strings use the same padded parts, passed in different
            // orders.
            str2 = DateFormatter.format(i, "-", format2, "-", format);
            str = DisplayDateFormatter.format(i, format, "-", format2, "-");
            boolean z = this.isStartDate;
            FilterSheet portfolioFilterSheet = this.fragment;
            if (z) {
                portfolioFilterSheet.startDateView.setText(str);
                FilterSheet.startDateValue = str2;
                portfolioFilterSheet.startDateSummary.setText(str);
            } else {
                portfolioFilterSheet.endDateView.setText(str);
                portfolioFilterSheet.endDateSummary.setText(str);
                FilterSheet.endDateValue = str2;
            }
        }
    }
}
