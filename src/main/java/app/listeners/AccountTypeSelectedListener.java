/*
 * Turns the label shown in the fragment's accountTypeSpinner into a one-letter holder type on each
 * selection; clearing the selection changes nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class AccountTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BrokerAccountDetailsFragment fragment;

    public AccountTypeSelectedListener(BrokerAccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BrokerAccountDetailsFragment fragment = this.fragment;
        String selected = fragment.binding.accountTypeSpinner.getSelectedItem().toString();
        // Exact, case-sensitive match: "Guardian Account" gives G, "Minor Account" gives M, and
        // any other label gives U.
        fragment.holderType = "Guardian Account".equals(selected) ? "G" : "Minor Account".equals(selected) ? "M" : "U";
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
