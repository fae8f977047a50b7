/*
 * Re-reads the system haptic feedback setting on each change notice and stores it in its
 * controller's hapticEnabled flag.
 */
package app.ui2;

import android.database.ContentObserver;
import android.provider.Settings;

public final class HapticSettingObserver extends ContentObserver {

    public final HapticController owner;

    public HapticSettingObserver(HapticController hapticController) {
        // With a null Handler, onChange runs on whichever thread delivers the notice.
        super(null);
        this.owner = hapticController;
    }

    @Override
    public final void onChange(boolean selfChange) {
        boolean enabled = true;

        // A missing setting reads as 0; only exactly 1 enables haptics.
        if (Settings.System.getInt(this.owner.host.getContentResolver(), "haptic_feedback_enabled", 0) != 1) {
            enabled = false;
        }
        this.owner.hapticEnabled = enabled;
    }
}
