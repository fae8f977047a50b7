/*
 * Shows or hides the owner's options layout as the button is checked or unchecked, and stores the
 * choice in the session.
 */
package app.client.profile;

import android.widget.CompoundButton;

public class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FormFragment owner;

    public VisibilityToggleListener(final FormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.owner.optionsLayout.setVisibility(0);
        } else {
            this.owner.optionsLayout.setVisibility(8);
        }

        // Saved in both states, so the stored flag matches the visibility just set.
        this.owner.session.setOptionsEnabled(isChecked);
    }
}
