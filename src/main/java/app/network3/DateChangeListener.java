/*
 * Handles the end-date picker of an SwpFragment. The picked date is stored in the fragment as both
 * endDateInput and endDateCode in one format, and is shown in the form's amountInput field in
 * another.
 */
package app.network3;

import app.databinding.FormFieldsBinding;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class DateChangeListener implements DatePickerDialog.OnDateSetListener {
    public final SwpFragment fragment;

    public DateChangeListener(SwpFragment swpFragment) {
        this.fragment = swpFragment;
    }

    @Override // datepicker.DateSetListener
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The picker counts months from 0, hence the +1. The "00" pattern pads single digits, so
        // month index 0 becomes "01" and day 7 becomes "07".
        String format = decimalFormat.format(monthOfYear + 1);
        String format2 = decimalFormat.format(dayOfMonth);
        String formatDate = DateFormatter.formatDate(year, "-", format, "-", format2);
        SwpFragment swpFragment = this.fragment;
        swpFragment.endDateInput = formatDate;
        swpFragment.endDateCode = formatDate;
        // formatDisplay receives the day string before the month string, the reverse of the
        // formatDate call above, so the shown text and the stored code order their parts
        // differently.
        String formatDisplay = DisplayDateFormatter.formatDisplay(year, format2, "-", format, "-");
        FormFieldsBinding formFieldsBinding = swpFragment.binding;
        if (formFieldsBinding != null) {
            formFieldsBinding.amountInput.setText(formatDisplay);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
