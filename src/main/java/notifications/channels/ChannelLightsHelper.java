/*
 * Two one-call wrappers: one turns on a notification channel's lights, the other sets a
 * JobInfo.Builder's battery-not-low requirement.
 */
package notifications.channels;

import android.app.NotificationChannel;
import android.app.job.JobInfo;

public abstract class ChannelLightsHelper {
    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean requires) {
        builder.setRequiresBatteryNotLow(requires);
    }
}
