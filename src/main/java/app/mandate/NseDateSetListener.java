/*
 * Turns the date chosen in the picker into two strings for NseMandateFormActivity. The
 * DateFormatter form is stored in fromDate or toDate, and the DisplayDateFormatter form is shown
 * in fromDateInput or toDateInput. isFromDate, fixed at construction, picks the pair.
 */
package app.mandate;

import app.databinding.NseMandateFormBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Date selection callback for the NSE mandate form. Builds the stored and the displayed date
 * strings and writes them to the from or to date of the activity.
 */
public final class NseDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final boolean isFromDate;
    public final NseMandateFormActivity activity;

    public NseDateSetListener(boolean isFromDate, NseMandateFormActivity activity) {
        this.isFromDate = isFromDate;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Pads to two digits, so day 7 becomes "07".
        NumberFormat decimalFormat = new DecimalFormat("00");
        // Months arrive counted from 0, so December is 11 and is written as "12".
        String format2 = decimalFormat.format(monthOfYear + 1);
        String format3 = decimalFormat.format(dayOfMonth);
        String format = DateFormatter.format(year, "-", format2, "-", format3);
        String format4 = DisplayDateFormatter.format(year, format3, "-", format2, "-");

        if (this.isFromDate) {
            this.activity.fromDate = format;
            // binding must be set; otherwise UninitializedPropertyAccessException is thrown after
            // fromDate has already been stored.
            NseMandateFormBinding nseMandateFormBinding = this.activity.binding;
            if (nseMandateFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nseMandateFormBinding.fromDateInput.setText(format4);
        } else {
            this.activity.toDate = format;
            NseMandateFormBinding nseMandateFormBinding2 = this.activity.binding;
            if (nseMandateFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nseMandateFormBinding2.toDateInput.setText(format4);
        }
    }
}
