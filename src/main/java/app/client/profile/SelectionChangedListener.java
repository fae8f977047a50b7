/*
 * Saves DashboardFragment's current popupImagePath to UserSession when the button becomes checked.
 * Unchecking does nothing, so a saved path is never cleared here.
 */
package app.client.profile;

import android.widget.CompoundButton;

import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionChangedListener implements CompoundButton.OnCheckedChangeListener {
    public final DashboardFragment owner;
    public SelectionChangedListener(DashboardFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            DashboardFragment f = owner;
            UserSession userSession = f.userSession;
            // userSession must be set, or checkNotNull throws.
            Intrinsics.checkNotNull(userSession);
            userSession.savePopupImagePath(f.popupImagePath);
        }
    }
}
