/*
 * Writes a date picked in a dialog into the order screen's filter, as the from date or the to date
 * depending on the flag fixed at construction. Each pick produces two strings from the same year,
 * month and day. One is shown in the filter's text field and the other is stored on the activity.
 */
package app.order;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.OrdersBinding;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final BseNseInvestOrderActivity activity;
    /**
     * true sends the picked date to fromDateText and fromDate; false sends it to toDateText and
     * toDate.
     */
    public final boolean isStartDate;

    public OrderDateSetListener(boolean isStartDate, BseNseInvestOrderActivity bseNseInvestOrderActivity) {
        this.isStartDate = isStartDate;
        this.activity = bseNseInvestOrderActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Ignores the callback when the picker is not shown, so no field changes then.
        if (view.isShown()) {
            // Pattern 00 pads single digits with a leading zero: 7 becomes 07 and 12 stays 12.
            DecimalFormat decimalFormat = new DecimalFormat("00");
            String day = decimalFormat.format(dayOfMonth);
            // DatePicker months start at 0. For example, year 2024, month index 2, day 5 gives
            // day "05" and month "03".
            String month = decimalFormat.format(monthOfYear + 1);
            // storedDate is stored and displayDate is shown, both built from the same year,
            // month and day.
            String storedDate = DateFormatter.format(year, "-", month, "-", day);
            // Takes day before month in its arguments, unlike storedDate.
            String displayDate = DisplayDateFormatter.format(year, day, "-", month, "-");
            BseNseInvestOrderActivity bseNseInvestOrderActivity = this.activity;
            if (this.isStartDate) {
                OrdersBinding activityBindingBase = bseNseInvestOrderActivity.binding;
                if (activityBindingBase == null) {
                    // The binding must be set before a date is picked, or this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                activityBindingBase.filter.fromDateText.setText(displayDate);
                // The text is set before the stored value, and the return skips the to-date
                // branch.
                bseNseInvestOrderActivity.fromDate = storedDate;
                return;
            }
            OrdersBinding activityBindingBase2 = bseNseInvestOrderActivity.binding;
            if (activityBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            activityBindingBase2.filter.toDateText.setText(displayDate);
            bseNseInvestOrderActivity.toDate = storedDate;
        }
    }
}
