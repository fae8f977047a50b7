/*
 * Makes the account at one position the only one flagged as default when clicked: it closes the
 * dialog, rewrites the flag on every account in the fragment's list and gives the list back to the
 * adapter.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DefaultBankClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BankAccountAdapter adapter;
    public final int position;

    public DefaultBankClickListener(AlertDialog alertDialog, BankAccountAdapter bankAccountAdapter, int i) {
        this.dialog = alertDialog;
        this.adapter = bankAccountAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.dialog.dismiss();
            BankStepPage bankDetailsFragment = this.adapter.fragment;
            int size = bankDetailsFragment.bankList.size();
            // Every entry is rewritten, not just the chosen one, so an earlier default loses its
            // flag; for three accounts and position 1 the flags become N, Y, N. A position outside
            // the list leaves all of them N.
            for (int i = 0; i < size; i++) {
                JSONObject jSONObject = (JSONObject) bankDetailsFragment.bankList.get(i);
                JSONObject jSONObject2 = jSONObject;
                if (i == this.position) {
                    jSONObject2.put("defaultBankFlag", "Y");
                } else {
                    jSONObject2.put("defaultBankFlag", "N");
                }
                ArrayList arrayList = bankDetailsFragment.bankList;
                BankAccountAdapter bankAccountAdapter = this.adapter;
                // The adapter gets the same list on each pass, so after the last pass it shows
                // every updated flag.
                bankAccountAdapter.replaceAccounts(arrayList);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions from the JSON calls propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
