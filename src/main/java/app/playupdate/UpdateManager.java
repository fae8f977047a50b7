package app.playupdate;


import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.tasks.ApiResult;

/** The app's in-app update manager: Play's AppUpdateManager, with the app's listener registry. */
public final class UpdateManager {
    public final Context context;
    public final AppUpdateManager appUpdateManager;
    public final ListenerRegistry listenerRegistry;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        this.appUpdateManager = AppUpdateManagerFactory.create(context);
        this.listenerRegistry = new ListenerRegistry(this);
        this.service = new UpdateService(this);
    }

    /** What Play knows of an update now; the result is a ResultModel. */
    public ApiResult getUpdateInfo() {
        return new ApiResult(appUpdateManager.getAppUpdateInfo().continueWith(task -> new ResultModel(task.getResult())));
    }

    /** Starts Play's update screen through the launcher; its result comes to the launcher's callback. */
    public boolean startUpdateFlow(ResultModel resultModel, ActivityResultLauncher<IntentSenderRequest> launcher, UpdateOptions options) {
        return appUpdateManager.startUpdateFlowForResult(resultModel.info, launcher, options.options);
    }
}
