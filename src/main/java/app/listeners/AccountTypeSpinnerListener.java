/*
 * Maps the label selected in the fragment's accountTypeSpinner to the account type code the
 * fragment keeps, reading the spinner itself rather than the position argument.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import kotlin.text.StringsKt;

public final class AccountTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BrokerAccountDetailsFragment fragment;

    public AccountTypeSpinnerListener(BrokerAccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BrokerAccountDetailsFragment fragment = this.fragment;
        String selected = fragment.binding.accountTypeSpinner.getSelectedItem().toString();
        // Case-insensitive, so "savings" also yields SB; a label that is neither Savings nor
        // Current leaves the previous accountType in place.
        if (StringsKt.equals(selected, "Savings", true)) {
            fragment.accountType = "SB";
        } else if (StringsKt.equals(selected, "Current", true)) {
            fragment.accountType = "CA";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
