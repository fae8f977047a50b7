/*
 * Keeps the BSE transaction screen's trxnMode in step with the holding-mode radio group. The demat
 * radio sets "D" and the physical radio sets "P". Any other checked id, including -1 when the
 * selection is cleared, leaves the value unchanged.
 */
package app.transaction.callbacks;

import android.widget.RadioGroup;

import lorvabex.common.alltransactions.BseTransactionActivity;

public final class TransactionTypeListener2 implements RadioGroup.OnCheckedChangeListener {
    public final BseTransactionActivity activity;

    public TransactionTypeListener2(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        BseTransactionActivity activity = this.activity;

        if (checkedId != R.id.p6_demat_mode_radio) {
            if (checkedId != R.id.p6_physical_mode_radio) {
                int defaultIndex = BseTransactionActivity.DEFAULT_INDEX;
            } else {
                activity.trxnMode = "P";
            }
        } else {
            activity.trxnMode = "D";
        }

    }
}
