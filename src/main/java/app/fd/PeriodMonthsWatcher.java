package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BaseFormBinding3;

import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps periodMonths in step with the months field and refreshes the maturity date shown in
 * stateDropdown.
 */
public final class PeriodMonthsWatcher implements TextWatcher {
    public final FdFormFragment fragment;

    public PeriodMonthsWatcher(FdFormFragment fdFormFragment) {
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
        FdFormFragment this$0 = this.fragment;
        TextInputLayout textInputLayout = ((BaseFormBinding3) this$0.getBinding()).tilPeriodMonths;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilPeriodMonths");
        AppUtils2.clearError(textInputLayout);
        TextInputLayout textInputLayout2 = ((BaseFormBinding3) this$0.getBinding()).tilMaturityDate;
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilMaturityDate");
        AppUtils2.clearError(textInputLayout2);
        // Empty text counts as 0 months.
        int i = 0;
        if (String.valueOf(s).length() > 0) {
            i = Integer.parseInt(String.valueOf(s));
        }
        // Stored before the check, so the test sees the new months together with the days kept by
        // PeriodDaysWatcher.
        this$0.periodMonths = i;
        // With neither months nor days there is no maturity date, so the field is cleared.
        if (this$0.periodDays == 0 && this$0.periodMonths == 0) {
            ((BaseFormBinding3) this$0.getBinding()).stateDropdown.setText((CharSequence) null);
            return;
        }
        BaseFormBinding3 baseFormBinding3 = (BaseFormBinding3) this$0.getBinding();
        String obj = ((BaseFormBinding3) this$0.getBinding()).cityDropdown.getText().toString();
        // Derived from cityDropdown's text plus the months and days.
        String maturityDate = FdFormFragment.calculateMaturityDate(this$0, obj, this$0.periodMonths, this$0.periodDays);
        baseFormBinding3.stateDropdown.setText(maturityDate);
    }
}
