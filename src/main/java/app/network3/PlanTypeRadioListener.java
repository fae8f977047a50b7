/*
 * Sets StpFragment's investmentType to "DR", "DP" or "G" from the checked radio button, then calls
 * fetchInvestOnlineDetails. The type is assigned before the fetch call. Any other id leaves both
 * untouched.
 */
package app.network3;

import android.widget.RadioGroup;

public final class PlanTypeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final StpFragment fragment;

    public PlanTypeRadioListener(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        StpFragment stpFragment = fragment;
        switch (checkedId) {
            case R.id.radioGold:
                stpFragment.investmentType = "DR";
                stpFragment.fetchInvestOnlineDetails();
                return;
            case R.id.radioDemat:
                stpFragment.investmentType = "DP";
                stpFragment.fetchInvestOnlineDetails();
                return;
            case R.id.radioButton1_936:
                stpFragment.investmentType = "G";
                stpFragment.fetchInvestOnlineDetails();
                return;
            default:
                return;
        }
    }
}
