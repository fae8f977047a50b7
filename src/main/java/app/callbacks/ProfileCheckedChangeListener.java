package app.callbacks;

import android.widget.CompoundButton;

import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checking the box saves the popup's image path as the popup preference. Unchecking saves nothing, so a saved
 * preference is never cleared here.
 */
public final class ProfileCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final HostFragment fragment;

    public ProfileCheckedChangeListener(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            HostFragment fragment = this.fragment;
            UserSession session = fragment.userSession;
            Intrinsics.checkNotNull(session);
            session.savePopupPreference(fragment.popupImagePath);
        }
    }
}
