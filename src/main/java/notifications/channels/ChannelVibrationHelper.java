/*
 * Turns on vibration for the given notification channel; nothing else changes.
 */
package notifications.channels;

import android.app.NotificationChannel;

public abstract class ChannelVibrationHelper {
    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
