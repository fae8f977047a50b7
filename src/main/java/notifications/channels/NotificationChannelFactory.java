/*
 * Creates a notification channel with the given id and name at high importance.
 */
package notifications.channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
