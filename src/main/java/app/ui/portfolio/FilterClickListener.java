/*
 * TransactionAdapter attaches this to a row's status icon; a tap passes the captured position and
 * record to the owning fragment's handleKycResult with flags false and true.
 */
package app.ui.portfolio;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final TransactionAdapter adapter;
    public final int position;
    public final kyc.KycDataDto transaction;

    public FilterClickListener(TransactionAdapter adp, int pos, kyc.KycDataDto txn) {
        this.adapter = adp;
        this.position = pos;
        this.transaction = txn;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.owner.handleKycResult(this.position,
                this.transaction, false, true);
    }
}
