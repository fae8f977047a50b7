/*
 * Turns the checked radio button into BankMandateFragment.mandateType: growth_rb gives "G",
 * dedicated_rb "DP" and divident_rb "DR". No other fragment state changes.
 */
package app.investment;

import app.R;
import android.widget.RadioGroup;

public final class MandateRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BankMandateFragment fragment;

    public MandateRadioListener(BankMandateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BankMandateFragment fragment = this.fragment;
        if (checkedId == R.id.growth_rb) {
            fragment.mandateType = "G";
        } else if (checkedId == R.id.dedicated_rb) {
            fragment.mandateType = "DP";
        } else {
            // Any other id returns early, so mandateType keeps whatever value it held before.
            if (checkedId != R.id.divident_rb) {
                return;
            }
            fragment.mandateType = "DR";
        }
    }
}
