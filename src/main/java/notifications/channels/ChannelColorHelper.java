/*
 * Two one-call wrappers: one sets a notification channel's light color to red, the other sets a
 * JobInfo.Builder's storage-not-low requirement.
 */
package notifications.channels;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.graphics.Color;

public abstract class ChannelColorHelper {
    public static void setRedLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean requires) {
        builder.setRequiresStorageNotLow(requires);
    }
}
