/*
 * Marks one bank account as the default once the confirmation dialog is accepted: the dialog
 * closes, the row at position gets defaultBankFlag "Y" and every other row in the fragment's
 * bankList gets "N".
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;

public final class DefaultBankClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    public final int position;

    public DefaultBankClickListener(AlertDialog dialog2, BankAccountAdapter bankAdapter, int i) {
        this.dialog = dialog2;
        this.adapter = bankAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            dialog.dismiss();
            BankAccountAdapter bankAdapter = adapter;
            BrokerAccountDetailsFragment brokerAccountDetailsFragment = bankAdapter.fragment;
            int size = brokerAccountDetailsFragment.bankList.size();
            // Example: position 1 with three accounts sets the flags to N, Y, N. setAccounts runs
            // after each row inside the loop, so the adapter is refreshed once per account; an
            // empty bankList changes nothing.
            for (int i = 0; i < size; i++) {
                Object obj = bankAdapter.fragment.bankList.get(i);
                JSONObject jSONObject = (JSONObject) obj;
                int i2 = position;
                if (i == i2) {
                    jSONObject.put("defaultBankFlag", "Y");
                } else {
                    jSONObject.put("defaultBankFlag", "N");
                }
                bankAdapter.setAccounts(brokerAccountDetailsFragment.bankList);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
