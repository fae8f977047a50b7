/*
 * Saves the dashboard fragment's popup image URL as the session's popup preference when the box
 * becomes checked. Unchecking saves nothing, so a saved preference is never cleared here.
 */
package app.callbacks;

import android.widget.CompoundButton;

import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class BrokerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DashboardFragment fragment;

    public BrokerCheckedChangeListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            DashboardFragment fragment = this.fragment;
            UserSession session = fragment.userSession;
            // A null session makes the check throw, rather than skipping the save.
            Intrinsics.checkNotNull(session);
            session.savePopupPreference(fragment.popupImageUrl);
        }
    }
}
