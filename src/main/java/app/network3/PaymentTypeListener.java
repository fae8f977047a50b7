/*
 * Sets SwitchFundFragment's paymentType from the checked radio button. "DP" and "DR" show the
 * source layout, while "G" hides it. The fragment is then asked to fetch target schemes for the
 * resulting type.
 */
package app.network3;

import android.widget.RadioGroup;

public final class PaymentTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final SwitchFundFragment fragment;

    public PaymentTypeListener(SwitchFundFragment switchFundFragment) {
        this.fragment = switchFundFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SwitchFundFragment switchFundFragment = this.fragment;
        // radio button ids for the "DP", "DR" and "G" options
        if (i != R.id.switchDpRadio) {
            if (i != R.id.switchDrRadio) {
                if (i == R.id.radioButton1_936) {
                    switchFundFragment.paymentType = "G";
                    switchFundFragment.sourceLayout.setVisibility(8);
                }
            } else {
                switchFundFragment.paymentType = "DR";
                switchFundFragment.sourceLayout.setVisibility(0);
            }
        } else {
            switchFundFragment.paymentType = "DP";
            switchFundFragment.sourceLayout.setVisibility(0);
        }
        // This call runs for every checked id. For an id that matches none of the three buttons,
        // the previous paymentType is fetched again.
        switchFundFragment.fetchTargetSchemesByType(switchFundFragment.paymentType);
    }
}
