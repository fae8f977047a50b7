/*
 * Turns a choice in the plan fragment's radio group into an investmentType code, "DR", "DP" or
 * "G", then calls fetchInvestmentConfig for the new type. Any other id does nothing.
 */
package app.network3;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class PaymentModeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SystematicPlanFragment fragment;

    public PaymentModeRadioListener(SystematicPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        // The event is ignored when the found button isn't checked. If no view has the id,
        // processing goes on and the switch's default case ends it.
        if (radioButton != null && !radioButton.isChecked()) {
            return;
        }

        SystematicPlanFragment planFragment = fragment;
        switch (checkedId) {
            case R.id.divident_rb:
                planFragment.investmentType = "DR";
                planFragment.fetchInvestmentConfig();
                return;
            case R.id.dedicated_rb:
                planFragment.investmentType = "DP";
                planFragment.fetchInvestmentConfig();
                return;
            case R.id.growth_rb:
                planFragment.investmentType = "G";
                planFragment.fetchInvestmentConfig();
                return;
            default:
                return;
        }
    }
}
