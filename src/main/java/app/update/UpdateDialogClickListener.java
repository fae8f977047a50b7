/*
 * Handles the Update button of the controller's update dialog. It asks the update manager for
 * fresh update info and passes a successful result, on the main thread, to a ResultDispatcher
 * built for the controller.
 */
package app.update;

import android.content.DialogInterface;

import app.broker.form.ResultDispatcher;
import app.playupdate.UpdateManager;
import app.tasks.ApiResult;
import com.google.android.gms.tasks.TaskExecutors;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final AppUpdateController controller;

    public UpdateDialogClickListener(AppUpdateController appUpdateController) {
        this.controller = appUpdateController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppUpdateController appUpdateController = this.controller;
        UpdateManager updateManager = appUpdateController.appUpdateManager;
        ApiResult task;
        // appUpdateManager is null until attachToActivity sets it. In that case, or when
        // getUpdateInfo returns null, the click does nothing.
        if (updateManager != null) {
            task = updateManager.getUpdateInfo();
        } else {
            task = null;
        }
        if (task != null) {
            ResultDispatcher dispatcher = new ResultDispatcher(1, appUpdateController);
            NetBankingErrorCallback listener = new NetBankingErrorCallback(dispatcher);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }
}
