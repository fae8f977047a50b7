/*
 * Radio-group listener that maps the checked option to the activity's channelMode string.
 * aadhaar_verify gives AA, debit_card gives debitcard and netbanking gives net.
 */
package app.mandate;

import android.widget.RadioGroup;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

public final class NsePaymentTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final NseMandateFormActivity activity;

    public NsePaymentTypeListener(NseMandateFormActivity nseMandateFormActivity) {
        this.activity = nseMandateFormActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        if (checkedId == R.id.aadhaar_verify) {
            // Returning here skips the remaining id checks once a match has been stored.
            nseMandateFormActivity.channelMode = "AA";
            return;
        }
        if (checkedId == R.id.debit_card) {
            nseMandateFormActivity.channelMode = "debitcard";
        } else if (checkedId != R.id.netbanking) {
        } else {
            nseMandateFormActivity.channelMode = "net";
        }
    }
}
