package app.client.profile;

import android.widget.CompoundButton;

import app.util2.UserSession;

/**
 * "Don't show again" of the distributor's popup: while ticked, the popup's image path is kept so
 * the same popup is not shown again; unticked, it is forgotten.
 */
public final class PopupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;
    /** The popup's image path when the host is not the home (DashboardFragment2). */
    public final String popupImagePath;

    public PopupCheckListener(HomeFragment fragment) {
        this.fragment = fragment;
        this.popupImagePath = null;
    }

    public PopupCheckListener(androidx.fragment.app.Fragment host, String popupImagePath) {
        this.fragment = null;
        this.popupImagePath = popupImagePath;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        UserSession session = UserSession.getInstance(button.getContext());
        String path = fragment != null ? fragment.popupImagePath : popupImagePath;
        session.savePopupPreference(checked ? path : "");
    }
}
