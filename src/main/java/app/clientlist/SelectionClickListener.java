/*
 * Single-choice selection for BankAccountAdapter rows. A click stores this row's position as
 * selectedIndex and refreshes the old and new rows so both redraw. It then passes the row's JSON
 * to the adapter's NseBankDetailsCallback, if one is set.
 */
package app.clientlist;

import android.view.View;

import app.transaction.callbacks.NseBankDetailsCallback;

import org.json.JSONObject;

public final class SelectionClickListener implements View.OnClickListener {
    public final BankAccountAdapter holder;
    public final int position;
    public final JSONObject item;

    public SelectionClickListener(BankAccountAdapter bankAccountAdapter, int position, JSONObject item) {
        this.holder = bankAccountAdapter;
        this.position = position;
        this.item = item;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        BankAccountAdapter bankAccountAdapter = this.holder;
        int i2 = bankAccountAdapter.selectedIndex;
        // The old index is read before it is overwritten so both rows can be notified. Clicking
        // the row that is already selected notifies the same row twice.
        bankAccountAdapter.selectedIndex = this.position;
        bankAccountAdapter.notifyItemRangeChanged(i2, 1);
        bankAccountAdapter.notifyItemRangeChanged(bankAccountAdapter.selectedIndex, 1);
        NseBankDetailsCallback nseBankDetailsCallback = bankAccountAdapter.listener;
        if (nseBankDetailsCallback != null) {
            nseBankDetailsCallback.onBankDetails(this.item);
        }
    }
}
