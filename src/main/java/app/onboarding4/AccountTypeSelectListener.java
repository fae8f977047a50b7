/*
 * Records the bank account type chosen in a spinner on the owning BankDetailsFragment and
 * refreshes the session after every selection.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

import app.util2.SessionUtils;


public final class AccountTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final BankDetailsFragment owner;

    public AccountTypeSelectListener(BankDetailsFragment bankDetailsFragment) {
        this.owner = bankDetailsFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        BankDetailsFragment bankDetailsFragment = this.owner;
        // Spinner position 0 sets the code "SB" and position 1 sets "CA"; any other position
        // leaves accountType as it was.
        if (i == 0) {
            bankDetailsFragment.getClass();
            bankDetailsFragment.accountType = "SB";
            bankDetailsFragment.getClass();
        } else if (i == 1) {
            bankDetailsFragment.getClass();
            bankDetailsFragment.accountType = "CA";
            bankDetailsFragment.getClass();
        }
        // Runs for every selection, including positions that changed nothing; requireActivity
        // throws if the fragment is no longer attached to an activity.
        SessionUtils.refreshSession(bankDetailsFragment.requireActivity());
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
