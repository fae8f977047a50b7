/*
 * Recomputes the FD maturity date when the period-in-days field changes. It clears the days and
 * maturity-date errors, stores the parsed day count on the fragment, and writes into stateDropdown
 * the date computed from the start date in cityDropdown plus periodMonths and periodDays.
 * PeriodMonthsWatcher updates the same fragment values for months.
 */
package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BaseFormBinding3;

import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodDaysWatcher implements TextWatcher {
    public final FdFormFragment fragment;

    public PeriodDaysWatcher(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout = fragment.getBinding().tilPeriodDays;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilPeriodDays");
        AppUtils2.clearError(textInputLayout);
        TextInputLayout textInputLayout2 = fragment.getBinding().tilMaturityDate;
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilMaturityDate");
        AppUtils2.clearError(textInputLayout2);
        int days = 0;
        // Empty text counts as zero days; non-digit text or a number beyond int range makes
        // parseInt throw NumberFormatException.
        if (String.valueOf(s).length() > 0) {
            days = Integer.parseInt(String.valueOf(s));
        }
        fragment.periodDays = days;
        // With no months and no days there is no period, so the maturity date is cleared instead
        // of computed. Example: months 0 and days 90 computes a date; both 0 clears the field.
        if (fragment.periodDays == 0 && fragment.periodMonths == 0) {
            fragment.getBinding().stateDropdown.setText((CharSequence) null);
            return;
        }
        BaseFormBinding3 baseFormBinding3 = fragment.getBinding();
        String startDate = fragment.getBinding().cityDropdown.getText().toString();
        // Months come from the fragment, as set by the other watcher, so both fields together
        // define the period.
        String maturityDate = FdFormFragment.calculateMaturityDate(fragment, startDate, fragment.periodMonths, fragment.periodDays);
        baseFormBinding3.stateDropdown.setText(maturityDate);
    }
}
