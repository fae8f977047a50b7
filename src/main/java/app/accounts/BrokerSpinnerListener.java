/*
 * Stores the broker spinner's chosen position on the fragment and reloads data for the "broker"
 * type each time a selection is made; clearing the selection does nothing.
 */
package app.accounts;

import android.view.View;
import android.widget.AdapterView;

public final class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AccountFragment fragment;

    public BrokerSpinnerListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AccountFragment fragment = this.fragment;
        fragment.selectedPosition = position;
        fragment.loadData("broker");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
