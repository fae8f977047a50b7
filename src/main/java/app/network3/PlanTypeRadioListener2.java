/*
 * Radio-group listener for SwitchFundFragment that maps the growth, dividend payout and dividend
 * reinvest buttons to transaction modes "G", "DP" and "DR". After storing the new mode, it
 * refetches the switch schemes for it. When ignoreRadioChange is true, one change is swallowed and
 * the flag is cleared, so setting the flag before checking a button in code skips that fetch.
 */
package app.network3;

import android.widget.RadioGroup;

/**
 * Sets the transaction mode from the checked radio button and calls
 * fetchSwitchSchemes, unless the change is to be ignored once.
 */
public final class PlanTypeRadioListener2 implements RadioGroup.OnCheckedChangeListener {

    public final SwitchFundFragment fragment;

    public PlanTypeRadioListener2(SwitchFundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SwitchFundFragment f = this.fragment;
        if (!f.ignoreRadioChange) {
            // Any other id, including the -1 that RadioGroup reports when cleared, leaves both the
            // mode and the schemes unchanged.
            switch (checkedId) {
                case R.id.growthRb:
                    f.transactionMode = "G";
                    f.fetchSwitchSchemes();
                    break;
                case R.id.divPayoutRb:
                    f.transactionMode = "DP";
                    f.fetchSwitchSchemes();
                    break;
                case R.id.divReinvestRb:
                    f.transactionMode = "DR";
                    f.fetchSwitchSchemes();
                    break;
            }
        } else {
            // The flag is one-shot: the change after this one is handled normally.
            f.ignoreRadioChange = false;
        }
    }
}
