package app.playupdate;

import com.google.android.play.core.appupdate.AppUpdateOptions;

/** The type of in-app update asked for (Play's AppUpdateType: 0 flexible, 1 immediate). */
public final class UpdateOptions {
    public final AppUpdateOptions options;

    public UpdateOptions(int appUpdateType) {
        this.options = AppUpdateOptions.defaultOptions(appUpdateType);
    }
}
