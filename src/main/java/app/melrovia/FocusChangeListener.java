/*
 * Keeps the search box and its hint in step with focus. Losing focus with an empty query brings
 * back the hint and hides the search view; any other case hides the hint.
 */
package app.melrovia;

import android.view.View;

import app.databinding.ClientBinding;

/** Toggle the hint/search field when the search box gains or loses focus. */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final InvestorSearchFragment owner;

    public FocusChangeListener(InvestorSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ClientBinding bd;
        // The view's current focus is read here instead of the hasFocus argument.
        if (!view.hasFocus()) {
            bd = this.owner.binding;

            CharSequence query = bd.searchView.getQuery();
            // A query of even one character keeps the search view open after focus is lost.
            if (query.length() <= 0) {
                bd = this.owner.binding;

                bd.hint.setVisibility(View.VISIBLE);
                bd = this.owner.binding;

                bd.searchView.setVisibility(View.GONE);
                return;
            }
        }
        bd = this.owner.binding;

        bd.hint.setVisibility(View.GONE);
    }
}
