/*
 * Handles selections on two kinds of spinners, chosen by kind. For the capital gain report dialog,
 * it rebuilds the report type spinner and toggles the delivery option row according to the chosen
 * position. For the SWP screen, it rebuilds the fragment's start date string from three spinners.
 * The fragment is cast to the type that matches kind on every selection, so a mismatched kind
 * throws ClassCastException.
 */
package app.network;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.network3.SwpFragment;

import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class MultiSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BaseFragment fragment;
    public final int kind; // 0 = capital gain report type options, otherwise SWP start date

    public MultiSpinnerListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * The new list always holds the prompt, Summary and Detailed, plus one entry chosen by
     * position: 0 adds "ITR Report", 1 adds "Schedule 112A Report", and 2 or more adds "Tax
     * package". For example, position 2 gives four entries ending in "Tax package", shows the
     * option checkbox already checked with the email label, and calls setupFinancialYears(true).
     * Positions 0 and 1 hide and uncheck it, set the download label and pass false.
     */
    private void handleFirstSelection(int position) {
        List<String> reportTypes = new ArrayList<>();
        reportTypes.add("Select Report Type");
        reportTypes.add("Summary");
        reportTypes.add("Detailed");
        CapitalGainReportFragment reportFragment = (CapitalGainReportFragment) fragment;
        if (position != 0) {
            if (position != 1) {
                reportTypes.add("Tax package");
                reportFragment.dialogBinding.optionCheckBox.setVisibility(View.VISIBLE);
                reportFragment.dialogBinding.optionCheckBox.setChecked(true);
                reportFragment.dialogBinding.optionRow.setVisibility(View.VISIBLE);
                String label = reportFragment.getString(R.string.capital_gain_action_email);
                reportFragment.dialogBinding.optionLabel.setText(label);
                reportFragment.setupFinancialYears(true);
            } else {
                reportTypes.add("Schedule 112A Report");
                reportFragment.dialogBinding.optionRow.setVisibility(View.GONE);
                reportFragment.dialogBinding.optionCheckBox.setVisibility(View.GONE);
                reportFragment.dialogBinding.optionCheckBox.setChecked(false);
                reportFragment.dialogBinding.optionLabel.setText(reportFragment.getString(R.string.capital_gain_action_download));
                reportFragment.setupFinancialYears(false);
            }
        } else {
            reportTypes.add("ITR Report");
            reportFragment.dialogBinding.optionRow.setVisibility(View.GONE);
            reportFragment.dialogBinding.optionCheckBox.setVisibility(View.GONE);
            reportFragment.dialogBinding.optionCheckBox.setChecked(false);
            reportFragment.dialogBinding.optionLabel.setText(reportFragment.getString(R.string.capital_gain_action_download));
            reportFragment.setupFinancialYears(false);
        }
        // The adapter is built on the client activity, and the same row layout serves both the
        // closed spinner and its dropdown.
        try {
            ClientActivity activity = reportFragment.clientActivity;
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_text_align, reportTypes);
            adapter.setDropDownViewResource(R.layout.spinner_text_align);
            reportFragment.dialogBinding.reportTypeSpinner.setAdapter(adapter);
        } catch (Exception e) {
            // failures while filling the report type spinner are ignored
        }
    }

    /**
     * Joins purpose, month and city with hyphens; for example, items "A", "M" and "C" give
     * "A-M-C". The month comes from endMonths at the income spinner's position, and a spinner with
     * no selected item contributes the text "null".
     */
    private void handleSecondSelection() {
        SwpFragment swpFragment = (SwpFragment) fragment;
        String month = swpFragment.endMonths.get(swpFragment.binding.incomeSpinner.getSelectedItemPosition());
        Object purpose = swpFragment.binding.purposeSpinner.getSelectedItem();
        Object city = swpFragment.binding.citySpinner.getSelectedItem();
        swpFragment.startDate = purpose + "-" + month + "-" + city;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        // kind 0 rebuilds the report type options; any other value updates the SWP start date and
        // ignores the position.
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
        // No action needed when nothing is selected
    }
}
