/*
 * Handles a year spinner for two screens, chosen by kind. For the capital gain report, it records
 * in firstLoad whether the first entry is selected. For the SWP screen, it rebuilds the start date
 * from the purpose, income and city spinners, but only once both purpose and city have an item id
 * above zero.
 */
package app.network;

import android.view.View;
import android.widget.AdapterView;

import app.network3.SwpFragment;

import lorvabex.utils.BaseFragment;

public final class YearSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BaseFragment fragment;
    public final int kind; // 0 = capital gain report, otherwise SWP start date

    public YearSpinnerListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    private void handleFirstSelection(int position) {
        CapitalGainReportFragment capitalGainReportFragment = (CapitalGainReportFragment) fragment;
        // Position 0 sets firstLoad true; any other position clears it.
        capitalGainReportFragment.firstLoad = position == 0;
    }

    private void handleSecondSelection() {
        SwpFragment swpFragment = (SwpFragment) fragment;
        try {
            String month = swpFragment.endMonths.get(swpFragment.binding.incomeSpinner.getSelectedItemPosition());
            long purposeId = swpFragment.binding.purposeSpinner.getSelectedItemId();
            long cityId = swpFragment.binding.citySpinner.getSelectedItemId();
            // Ids of 0 or below skip the update and keep the prior startDate. With ArrayAdapter
            // the id equals the position, so the first entry of either spinner counts as not
            // chosen.
            if (cityId > 0 && purposeId > 0) {
                swpFragment.startDate = swpFragment.binding.purposeSpinner.getSelectedItem() + "-" + month + "-" + swpFragment.binding.citySpinner.getSelectedItem();
            }
        } catch (NullPointerException e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // kind 0 records the first-load flag from the position; any other value rebuilds the SWP
        // start date and ignores the position.
        switch (kind) {
            case 0:
                handleFirstSelection(position);
                break;
            default:
                handleSecondSelection();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // This method is required but we don't need to do anything here
    }
}
