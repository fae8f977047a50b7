package app.client.profile;

import android.widget.CompoundButton;

import app.util2.UserSession;

/**
 * "Don't show again" of the distributor's popup: while ticked, the popup's image path is kept so
 * the same popup is not shown again; unticked, it is forgotten.
 */
public final class PopupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public PopupCheckListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        UserSession session = UserSession.getInstance(button.getContext());
        session.savePopupPreference(checked ? fragment.getPopupImagePath() : "");
    }
}
