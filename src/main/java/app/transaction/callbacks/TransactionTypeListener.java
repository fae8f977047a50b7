/*
 * Records the holding mode chosen in a radio group as the activity's txnMode: "D" for the demat
 * radio and "P" for the physical radio.
 */
package app.transaction.callbacks;

import android.widget.RadioGroup;

import lorvabex.common.alltransactions.Nse2TransactionActivity;

public final class TransactionTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final Nse2TransactionActivity activity;

    public TransactionTypeListener(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Nse2TransactionActivity activity = this.activity;
        switch (checkedId) {
            case R.id.p6_demat_mode_radio:
                activity.txnMode = "D";
                break;
            case R.id.p6_physical_mode_radio:
                activity.txnMode = "P";
                break;
            default:
                // Any other checked id, including -1 when the group is cleared, leaves txnMode at
                // its last value.
                int i3 = Nse2TransactionActivity.REQUEST_CODE;
                break;
        }
    }
}
