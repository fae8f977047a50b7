/*
 * Handles a start-date pick on the SIP fragment. It stores and shows the chosen date, then derives
 * an end date from it, shows that too and stores the end date with its three dash-separated parts
 * reversed.
 */
package app.forms2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import app.util2.AppUtils2;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class DateSetWithDisplayListener implements DatePickerDialog.OnDateSetListener {
    public final SipFragment host;
    public final SimpleDateFormat dateFormat;

    public DateSetWithDisplayListener(SipFragment host, SimpleDateFormat simpleDateFormat) {
        this.host = host;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int i, int i7, int i8) {
        SipFragment host = this.host;
        host.getClass();
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The zero-based month gets one added and is padded, so 2 becomes "03".
        String format = decimalFormat.format(i7 + 1);
        String format2 = decimalFormat.format(i8);
        host.selectedDate = DateFormatter.format(i, "-", format, "-", format2);
        String formatdate2 = DisplayDateFormatter.format(i, format2, "-", format, "-");
        host.startDateView.setText(formatdate2);
        // The same format object goes in both format arguments, with offsets 0, 0 and 40. The
        // result must have at least three dash-separated parts, or the indexing below throws.
        String calcFormattedDate = AppUtils2.addToDate(formatdate2, this.dateFormat, this.dateFormat, 0, 0, 40);
        String[] split = calcFormattedDate.split("-");
        // Reverses the part order, so "05-03-2025" becomes "2025-03-05".
        host.selectedDateAlt = split[2] + "-" + split[1] + "-" + split[0];
        host.endDateView.setText(calcFormattedDate);
    }
}
