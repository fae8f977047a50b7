package app.investment;

import android.widget.RadioGroup;

public final class MandateRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BankMandateFragment fragment;

    public MandateRadioListener(BankMandateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BankMandateFragment fragment = this.fragment;
        // Three radio button ids map to mandate types G, DP and DR. Any other id leaves
        // mandateType unchanged.
        if (i == 2131364120) {
            fragment.mandateType = "G";
        } else if (i == 2131364121) {
            fragment.mandateType = "DP";
        } else {
            if (i != 2131364122) {
                return;
            }
            fragment.mandateType = "DR";
        }
    }
}
