/*
 * Turns a platform date picker's pick into one of the two date filters of the orders screen, with
 * a stored string and a separately formatted label for each filter. One listener class serves both
 * filters, and which filter it updates is fixed when it is built.
 */
package app.orders;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.OrdersBinding;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

/**
 * isStartDate decides whether a pick updates the orders screen's start or end date, both the
 * visible text and the stored value.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final boolean isStartDate;
    public final BseNseInvestOrderActivity fragment;

    public DatePickerListener(boolean isStartDate, BseNseInvestOrderActivity fragment) {
        this.isStartDate = isStartDate;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Picks that arrive while the picker view is not shown are dropped without touching either
        // date.
        if (view.isShown()) {
            NumberFormat fmt = new DecimalFormat("00");
            String dayStr = fmt.format(day);
            // The picker's month is zero-based: month 11 and day 3 become "12" and "03".
            String monthStr = fmt.format(month + 1);
            String formattedDate = DateFormatter.formatDate(year, "-", monthStr, "-", dayStr);
            String displayDate = DisplayDateFormatter.formatDisplayDate(year, dayStr, "-", monthStr, "-");
            BseNseInvestOrderActivity statementsFragment = this.fragment;
            if (this.isStartDate) {
                OrdersBinding binding = statementsFragment.binding;
                // The label and the stored value change together inside the binding check, so with
                // no binding neither date changes and the call throws.
                if (binding != null) {
                    binding.filter.fromDateText.setText(displayDate);
                    statementsFragment.fromDate = formattedDate;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
            } else {
                OrdersBinding binding2 = statementsFragment.binding;
                if (binding2 != null) {
                    binding2.filter.toDateText.setText(displayDate);
                    statementsFragment.toDate = formattedDate;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
            }
        }
    }
}
