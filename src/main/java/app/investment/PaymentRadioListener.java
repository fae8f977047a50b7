/*
 * Switches DetailFragment between the payNow and email payment modes from a radio group, then
 * refreshes the payment fields. PaymentModeSpinnerListener2 reads the paymentMode written here.
 */
package app.investment;

import app.R;
import android.widget.RadioGroup;

public final class PaymentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DetailFragment fragment;

    public PaymentRadioListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        DetailFragment fragment = this.fragment;
        // Ids other than radioButton55 and radioButton56 return with nothing changed.
        if (checkedId != R.id.radioButton55) {
            if (checkedId != R.id.radioButton56) {
                return;
            }
            fragment.primaryLayout.setVisibility(8);
            fragment.secondaryLayout.setVisibility(8);
            fragment.paymentMode = "email";
            fragment.modeLayout.setVisibility(8);
            fragment.referenceLayout.setVisibility(8);
            fragment.updatePaymentFields(); // a link mailed needs no mode: Invest on
            return;
        }
        // payNow only reveals the mode selector; primaryLayout and secondaryLayout are left for
        // the mode spinner to set.
        fragment.paymentMode = "payNow";
        fragment.modeLayout.setVisibility(0);
        fragment.referenceLayout.setVisibility(8);
        fragment.updatePaymentFields();
    }
}
