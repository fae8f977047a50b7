/*
 * When the toggle turns on, saves the fragment's current popup image path into the user session;
 * turning it off saves nothing.
 */
package app.client.profile;

import android.widget.CompoundButton;

import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {

    private final HomeFragment fragment;

    CheckedToggleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (b) {
            UserSession session = fragment.clientSession;
            // Throws NullPointerException if the fragment has no session yet.
            Intrinsics.checkNotNull(session);
            session.setPopupImagePath(fragment.popupImagePath);
        }
    }
}
