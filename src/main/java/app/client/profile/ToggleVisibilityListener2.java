/*
 * Shows the details layout when the switch is on and sets it to GONE when off. It then passes the
 * same value to the activity's setShowAmounts on every toggle.
 */
package app.client.profile;

import android.view.View;
import android.widget.CompoundButton;

final class ToggleVisibilityListener2 implements CompoundButton.OnCheckedChangeListener {

    private final HomeFragment2 screen;

    ToggleVisibilityListener2(HomeFragment2 screen) {

        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            screen.detailsLayout.setVisibility(View.VISIBLE);
        } else {
            screen.detailsLayout.setVisibility(View.GONE);
        }

        screen.clientActivity
                .setShowAmounts(isChecked);
    }
}
