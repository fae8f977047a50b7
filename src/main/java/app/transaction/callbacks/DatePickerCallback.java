/*
 * Receives a date from the picker dialog and, depending on isStartDate, stores it as the
 * activity's startDate or endDate and shows it in the matching top-panel text. The stored value
 * and the shown value are built separately, by DateFormatter and DisplayDateFormatter, from
 * zero-padded month and day strings.
 */
package app.transaction.callbacks;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.databinding.DualIncludeBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    public final NseTransactionActivity activity;
    /**
     * true sends the picked date to the start field and text, false to the end field and text.
     */
    public final boolean isStartDate;

    public DatePickerCallback(boolean isStartDate, NseTransactionActivity activity) {
        this.isStartDate = isStartDate;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int day) {
        int i3 = NseTransactionActivity.DEFAULT_INDEX;
        // The "00" pattern pads single digits, so day 5 becomes "05".
        NumberFormat decimalFormat = new DecimalFormat("00");
        // The picker's month is zero-based, so the +1 maps month 0 to "01" and month 11 to "12".
        String month2 = decimalFormat.format(month + 1);
        String day2 = decimalFormat.format(day);
        String str = DateFormatter.format(year, "-", month2, "-", day2);
        String displayDate = DisplayDateFormatter.format(year, day2, "-", month2, "-");
        // The date field is set before the binding is checked, so it keeps the new value even if
        // the missing binding then throws.
        if (this.isStartDate) {
            this.activity.startDate = str;
            DualIncludeBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.topPanel.startDateText.setText(displayDate);
            return;
        }
        this.activity.endDate = str;
        DualIncludeBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.topPanel.endDateText.setText(displayDate);
    }
}
