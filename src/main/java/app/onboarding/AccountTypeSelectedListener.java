/*
 * Maps the account-type spinner's choice onto the bank step page. Savings sets scheme code SB,
 * Current sets CB, and each also sets the matching account type name; any other item leaves both
 * fields as they were.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;


import kotlin.text.StringsKt;

public final class AccountTypeSelectedListener
        implements android.widget.AdapterView.OnItemSelectedListener {

    public final BankStepPage owner;

    public AccountTypeSelectedListener(BankStepPage owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Reads the spinner's selected item text instead of using pos. The match below ignores
        // case, so "savings" and "SAVINGS" both count as Savings.
        String selected = owner.binding.accountTypeSpinner.getSelectedItem().toString();
        if (StringsKt.equals(selected, "Savings", true)) {
            owner.getClass();
            owner.schemeCode = "SB";
            owner.accountType = "Savings";
        } else if (StringsKt.equals(selected, "Current", true)) {
            owner.getClass();
            owner.schemeCode = "CB";
            owner.accountType = "Current";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
