package app.factsheet.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.R;
import app.databinding.FactSheetBinding;
import app.ui.callbacks.ActivityHolder;

import lorvabex.client.bank.AddBankActivity;
import lorvabex.common.factsheet.FactSheetActivity;

import app.util2.AppUtils;

/**
 * Mode 0 requires a FactSheetActivity target; any other mode requires an AddBankActivity. The
 * wrong type throws ClassCastException on click.
 */
public final class ThemeOrBackClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityHolder target;

    public ThemeOrBackClickListener(ActivityHolder target, int i) {
        this.mode = i;
        this.target = target;
    }


    private void selectThreeYearPeriod(FactSheetActivity factSheetActivity) {
        AppUtils.getDateMonthsAgo(36);
        // startDate is set before onPeriodSelected so the new value is already in place when that
        // call runs.
        factSheetActivity.startDate = AppUtils.getDateMonthsAgo(36);
        factSheetActivity.onPeriodSelected(36);
        // Highlight the three-year tab and reset both other tabs to the plain style, so only one
        // tab looks selected.
        FactSheetBinding binding = factSheetActivity.binding;
        binding.threeYearTab.setTextColor(ContextCompat.getColor(factSheetActivity, R.color.blue_01838D));
        binding.threeYearTab.setBackground(ContextCompat.getDrawable(factSheetActivity, R.drawable.float_left_blue));
        binding.firstOtherTab.setTextColor(ContextCompat.getColor(factSheetActivity, R.color.blackColor));
        binding.firstOtherTab.setBackground(ContextCompat.getDrawable(factSheetActivity, R.drawable.float_right_edittext_border));
        binding.secondOtherTab.setTextColor(ContextCompat.getColor(factSheetActivity, R.color.blackColor));
        binding.secondOtherTab.setBackground(ContextCompat.getDrawable(factSheetActivity, R.drawable.float_right_edittext_border));
    }

    private void goBack(AddBankActivity addBankActivity) {
        addBankActivity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        ActivityHolder activityHolder = target;
        // Every nonzero mode takes the back path; only 0 selects the period.
        switch (this.mode) {
            case 0:
                selectThreeYearPeriod((FactSheetActivity) activityHolder);
                return;
            default:
                goBack((AddBankActivity) activityHolder);
                return;
        }
    }
}
