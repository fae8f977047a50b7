/*
 * Click handler that uses its integer mode to choose an action. Mode 0 selects the three-year
 * period on the fact sheet, and any other mode performs back navigation on the add-bank screen.
 * The three-year path sets a start date 36 months back, refilters the NAV history with 36, and
 * restyles the period tabs so only the three-year one looks selected.
 */
package app.factsheet.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.R;
import app.databinding.FactSheetBinding;
import app.ui.callbacks.ActivityHolder;

import lorvabex.client.bank.AddBankActivity;
import lorvabex.common.factsheet.FactSheetActivity;

import app.util2.AppUtils;

public final class ThemeOrBackClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityHolder target;

    public ThemeOrBackClickListener(ActivityHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    private void selectThreeYearPeriod(FactSheetActivity factSheetActivity) {
        AppUtils.getDateMonthsAgo(36);
        // startDate is set before filterNavHistory so the new value is already in place when that
        // call runs.
        factSheetActivity.startDate = AppUtils.getDateMonthsAgo(36);
        factSheetActivity.filterNavHistory(36);
        // The three-year tab gets blue text and the float_left_blue background. The one-year and
        // five-year tabs are reset to black text with the bordered background.
        FactSheetBinding binding = factSheetActivity.binding;
        binding.tvThreeYear.setTextColor(ContextCompat.getColor(factSheetActivity, R.color.blue_01838D));
        binding.tvThreeYear.setBackground(ContextCompat.getDrawable(factSheetActivity, R.drawable.float_left_blue));
        binding.tvOneYear.setTextColor(ContextCompat.getColor(factSheetActivity, R.color.blackColor));
        binding.tvOneYear.setBackground(ContextCompat.getDrawable(factSheetActivity, R.drawable.float_right_edittext_border));
        binding.tvFiveYear.setTextColor(ContextCompat.getColor(factSheetActivity, R.color.blackColor));
        binding.tvFiveYear.setBackground(ContextCompat.getDrawable(factSheetActivity, R.drawable.float_right_edittext_border));
    }

    private void goBack(AddBankActivity addBankActivity) {
        addBankActivity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        ActivityHolder activityHolder = target;
        // Mode 0 needs a FactSheetActivity target and every other mode needs an AddBankActivity,
        // since each branch casts accordingly.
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
