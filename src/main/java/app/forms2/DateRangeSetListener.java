/*
 * Receives a date from the picker and stores it on the purchase fragment as the start or end date,
 * chosen by the flag given at construction. It writes a dash-joined value built from year, month
 * and day to the date field and a separately formatted value to the matching text view. The
 * fragment's binding must be set before a date is picked.
 */
package app.forms2;

import app.databinding.BankBinding;

import java.text.DecimalFormat;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeSetListener implements DatePickerDialog.OnDateSetListener {
    public final boolean isFirstField;
    public final PurchaseFragment host;

    public DateRangeSetListener(boolean isFirstField, PurchaseFragment host) {
        this.isFirstField = isFirstField;
        this.host = host;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int i, int i7, int i8) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The picker's month is zero-based, so one is added, and "00" pads to two digits: month 2
        // and day 5 become "03" and "05".
        String format = decimalFormat.format(i7 + 1);
        String format2 = decimalFormat.format(i8);
        String jSONDate = DateFormatter.format(i, "-", format, "-", format2);
        String formatdate2 = DisplayDateFormatter.format(i, format2, "-", format, "-");
        boolean z = this.isFirstField;
        PurchaseFragment host = this.host;
        // The stored field and the shown view are updated together for the chosen side, and the
        // other side is left untouched.
        if (z) {
            host.startDate = jSONDate;
            BankBinding bankBinding = host.binding;
            if (bankBinding != null) {
                bankBinding.startDateView.setText(formatdate2);
                return;
            } else {
                // Throws UninitializedPropertyAccessException when binding has not been assigned,
                // after the date field above has already been stored.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        host.endDate = jSONDate;
        BankBinding bankBinding2 = host.binding;
        if (bankBinding2 != null) {
            bankBinding2.endDateView.setText(formatdate2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
