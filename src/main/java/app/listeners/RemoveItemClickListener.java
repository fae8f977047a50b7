/*
 * Closes the confirmation dialog, deletes the account at the stored position from the fragment's
 * bankList, and hands the list back to the adapter.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    public final int position;

    public RemoveItemClickListener(AlertDialog dialog, BankAccountAdapter adapter, int position) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        BankAccountAdapter adapter = this.adapter;
        // The size check only rules out an empty list; an out-of-range position still makes remove
        // throw.
        if (adapter.fragment.bankList.size() > 0) {
            BrokerAccountDetailsFragment brokerAccountDetailsFragment = adapter.fragment;
            // position is an int, so the index overload of remove runs, not removal by value.
            brokerAccountDetailsFragment.bankList.remove(this.position);
            adapter.setAccounts(brokerAccountDetailsFragment.bankList);
        }
    }
}
