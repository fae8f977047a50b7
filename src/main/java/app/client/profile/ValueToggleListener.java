package app.client.profile;

import android.view.View;
import android.widget.CompoundButton;

import app.util2.UserSession;

/**
 * The home's "show values" switch: the choice is kept for the session and the performance section
 * shows only while it is on.
 */
public final class ValueToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;

    public ValueToggleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        UserSession.getInstance(button.getContext()).setHideMetrics(!checked);
        if (fragment.isAdded()) {
            fragment.binding.content.performance.sectionContainer.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }
}
