/*
 * Turns the date chosen in the picker into two strings for BseMandateFormActivity. The
 * DateFormatter form is stored in startDate or endDate, and the DisplayDateFormatter form is shown
 * in the form. isFromDate, fixed at construction, decides which field and which view are written.
 */
package app.mandate;

import app.databinding.AbstractFormBinding3;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Date selection callback for the BSE mandate form. Builds the stored and the displayed date
 * strings and writes them to the start or end date of the activity.
 */
public final class BseDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final boolean isFromDate;
    public final BseMandateFormActivity activity;

    public BseDateSetListener(boolean isFromDate, BseMandateFormActivity activity) {
        this.isFromDate = isFromDate;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        int defaultIndex = BseMandateFormActivity.defaultIndex;
        // The pattern "00" pads to two digits, so 3 becomes "03" and 12 stays "12".
        NumberFormat decimalFormat = new DecimalFormat("00");
        // The picker counts months from 0, so January arrives as 0 and is written as "01".
        String format2 = decimalFormat.format(monthOfYear + 1);
        String format3 = decimalFormat.format(dayOfMonth);
        String format = DateFormatter.format(year, "-", format2, "-", format3);
        String format4 = DisplayDateFormatter.format(year, format3, "-", format2, "-");

        // From dates go to startDate and submitLabel, and all other dates go to endDate and
        // titleText. binding must be set, or UninitializedPropertyAccessException is thrown after
        // the date field is already stored.
        if (this.isFromDate) {
            this.activity.startDate = format;
            AbstractFormBinding3 abstractFormBinding3 = this.activity.binding;
            if (abstractFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractFormBinding3.submitLabel.setText(format4);
        } else {
            this.activity.endDate = format;
            AbstractFormBinding3 abstractFormBinding32 = this.activity.binding;
            if (abstractFormBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractFormBinding32.titleText.setText(format4);
        }
    }
}
