/*
 * Stores a picked end date on the SIP fragment and shows it, overwriting any end date the
 * start-date listener derived earlier.
 */
package app.forms2;

import java.text.DecimalFormat;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SipFragment host;

    public EndDateSetListener(SipFragment host) {
        this.host = host;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int i, int i7, int i8) {
        SipFragment host = this.host;
        host.getClass();
        DecimalFormat decimalFormat = new DecimalFormat("00");
        String format = decimalFormat.format(i7 + 1);
        String format2 = decimalFormat.format(i8);
        // selectedDateAlt takes the dash-joined value built from the year, the padded month (the
        // zero-based month plus one) and the padded day.
        host.selectedDateAlt = DateFormatter.format(i, "-", format, "-", format2);
        host.endDateView.setText(DisplayDateFormatter.format(i, format2, "-", format, "-"));
    }
}
