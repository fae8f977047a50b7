/*
 * On click, hides the soft keyboard using the sheet's root view and then starts the sheet's
 * search.
 */
package clientsearch;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.util2.AppUtils2;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final ClientSearchSheet fragment;

    public HideKeyboardClickListener(ClientSearchSheet fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClientSearchSheet fragment = this.fragment;
        View rootView = fragment.rootView;
        // An unset rootView throws here, before performSearch, so no search runs.
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        AppUtils2.hideKeyboard(rootView);
        fragment.performSearch();
    }
}
