/*
 * Records the mandate type chosen in the BSE mandate form's radio group as "nach" or "physical".
 */
package app.mandate;

import android.widget.RadioGroup;

import app.R;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

public final class PaymentModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BseMandateFormActivity activity;

    public PaymentModeChangeListener(BseMandateFormActivity bseMandateFormActivity) {
        this.activity = bseMandateFormActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BseMandateFormActivity bseMandateFormActivity = this.activity;
        // Any other checked id leaves mandateType unchanged, including -1 when the group is
        // cleared.
        if (checkedId != R.id.rdbtnNach) {
            if (checkedId != R.id.rdbtnPhysical) {
                int initialCode = BseMandateFormActivity.defaultIndex;
            } else {
                bseMandateFormActivity.mandateType = "physical";
            }
        } else {
            bseMandateFormActivity.mandateType = "nach";
        }
    }
}
