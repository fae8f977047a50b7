/*
 * Handles the start-date picker of an SwpFragment and derives an end date from it. The picked date
 * is stored as startDateCode and shown in remarksInput. AppUtils2.addToDateWithDefaults then
 * computes a second date from that shown text using the supplied formatter. The result is
 * displayed in amountInput and also reordered into endDateCode.
 */
package app.network3;

import app.databinding.FormFieldsBinding;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final SwpFragment fragment;
    public final SimpleDateFormat formatter;

    public DatePickerListener(SwpFragment swpFragment, SimpleDateFormat simpleDateFormat) {
        this.fragment = swpFragment;
        this.formatter = simpleDateFormat;
    }

    @Override // datepicker.DateSetListener
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The month index from the picker is 0-based, hence the +1, and "00" pads single digits.
        // For example, month index 2 becomes "03".
        String format = decimalFormat.format(monthOfYear + 1);
        String format2 = decimalFormat.format(dayOfMonth);
        String formatDate = DateFormatter.formatDate(year, "-", format, "-", format2);
        SwpFragment swpFragment = this.fragment;
        swpFragment.startDateCode = formatDate;
        String formatDisplay = DisplayDateFormatter.formatDisplay(year, format2, "-", format, "-");
        FormFieldsBinding formFieldsBinding = swpFragment.binding;
        if (formFieldsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formFieldsBinding.remarksInput.setText(formatDisplay);
        // The same SimpleDateFormat is passed as both formatter arguments, so the input and the
        // output of the date arithmetic share one pattern.
        String addToDateWithDefaults = AppUtils2.addToDateWithDefaults(formatDisplay, this.formatter, this.formatter, null, 40, 24);
        // The result is split on hyphens and its three parts are written in reverse order, so
        // "a-b-c" becomes "c-b-a". The result must therefore have at least three hyphen-separated
        // parts, or indexing throws ArrayIndexOutOfBoundsException.
        String[] strArr = (String[]) new Regex("-").split(addToDateWithDefaults, 0).toArray(new String[0]);
        swpFragment.endDateCode = strArr[2] + "-" + strArr[1] + "-" + strArr[0];
        FormFieldsBinding formFieldsBinding2 = swpFragment.binding;
        if (formFieldsBinding2 != null) {
            formFieldsBinding2.amountInput.setText(addToDateWithDefaults);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
