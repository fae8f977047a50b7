/*
 * Resets the fragment's selected item to an empty JSONObject after every edit of the watched text,
 * so an edit discards any item picked from the list earlier.
 */
package app.accounts;

import android.text.Editable;
import android.text.TextWatcher;

import org.json.JSONObject;

public final class TextChangeWatcher implements TextWatcher {
    public final AccountFragment fragment;

    public TextChangeWatcher(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.fragment.selectedItem = new JSONObject();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
