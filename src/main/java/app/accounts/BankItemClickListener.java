/*
 * Handles a tap on a bank list entry. It hides the keyboard, then stores the JSON item that
 * matches the tapped label as the fragment's selected item, or an empty JSONObject when the label
 * is the localized "other" entry.
 */
package app.accounts;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import org.json.JSONObject;

import app.util2.SessionUtils;

public final class BankItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList items;
    public final AccountFragment fragment;

    public BankItemClickListener(AccountFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AccountFragment fragment = this.fragment;
        // The row label is the key into itemMap, so it must match the text
        // BankListResponseListener builds: the name, or "name / pan".
        String selected = parent.getItemAtPosition(position).toString();
        SessionUtils.hideKeyboard(fragment.requireActivity());
        if (!selected.equals(fragment.getString(R.string.other))) {
            fragment.selectedItem = (JSONObject) fragment.itemMap.get(selected);
        } else {
            fragment.selectedItem = new JSONObject();
        }

        // With ten or more entries the keyboard is hidden again and the account field loses focus.
        // For example, a list of 12 banks clears focus, while a list of 3 leaves it.
        if (this.items.size() >= 10) {
            SessionUtils.hideKeyboard(fragment.requireActivity());
            fragment.accountEditText.clearFocus();
        }

    }
}
