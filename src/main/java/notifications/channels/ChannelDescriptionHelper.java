/*
 * Sets a notification channel's description to an empty string.
 */
package notifications.channels;

import android.app.NotificationChannel;

public abstract class ChannelDescriptionHelper {
    public static void setEmptyDescription(NotificationChannel channel) {
        channel.setDescription("");
    }
}
