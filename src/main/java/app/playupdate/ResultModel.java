package app.playupdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * What Play says about an update of the app (its AppUpdateInfo): availability (2 available, 3 in
 * progress), install status (11 downloaded, 4 installed), and whether this app already started
 * its flow.
 */
public final class ResultModel {
    public final AppUpdateInfo info;
    public final int updateAvailability;
    public final int installStatus;
    public boolean updateFlowStarted;

    public ResultModel(AppUpdateInfo info) {
        this.info = info;
        this.updateAvailability = info.updateAvailability();
        this.installStatus = info.installStatus();
    }

    /** Play's options when it has the update flow ready for them (its pending intent), else null. */
    public Object getPendingIntent(UpdateOptions updateOptions) {
        return info.isUpdateTypeAllowed(updateOptions.options) ? updateOptions.options : null;
    }
}
