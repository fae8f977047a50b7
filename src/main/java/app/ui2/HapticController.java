/*
 * Keeps haptic state for an activity: an enabled flag, last vibration time and vibrator, plus an
 * observer that keeps the flag current.
 */
package app.ui2;

import android.os.Vibrator;

import androidx.fragment.app.FragmentActivity;

public final class HapticController {

    public final HapticSettingObserver observer;
    public final FragmentActivity host;
    /**
     * Stays false until the observer's onChange writes it.
     */
    public boolean hapticEnabled;
    public long lastVibrationTime;
    public Vibrator vibrator;

    public HapticController(FragmentActivity fragmentActivity) {

        this.host = fragmentActivity;
        this.observer = new HapticSettingObserver(this);
    }
}
