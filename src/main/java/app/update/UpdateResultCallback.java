/*
 * Receives the result of the update flow started through the controller's launcher and picks the
 * next step from the result code. RESULT_OK (-1) re-queries update info and hands it to
 * UpdateTaskHandler. RESULT_CANCELED (0) shows the update dialog again when the isforce preference
 * is set. Code 1 shows a toast, and any other code is only logged.
 */
package app.update;

import timber.log.Timber;

import android.content.Intent;
import android.widget.Toast;

import java.util.Objects;

import app.callbacks4.BaseActivity;
import app.playupdate.UpdateManager;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.tasks.ApiResult;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateResultCallback implements ActivityResultCallback {
    public final AppUpdateController manager;
    public final BaseActivity host;

    public UpdateResultCallback(AppUpdateController appUpdateController, BaseActivity baseActivity) {
        this.manager = appUpdateController;
        this.host = baseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        AppUpdateController appUpdateController = this.manager;
        appUpdateController.getClass();
        BaseActivity baseActivity = this.host;
        int resultCode = result.getResultCode();
        if (resultCode != -1) {
            if (resultCode != 0) {
                if (resultCode != 1) {
                    Intent data = result.getData();
                    Objects.toString(data != null ? data.getData() : null);
                    Timber.Forest.d("UpdateResultCallback.onActivityResult", new Object[0]);
                } else {
                    Toast.makeText(baseActivity, "Please update from PlayStore", 0).show();
                }
            } else if (appUpdateController.session.preferences.getBoolean("isforce", false)) {
                // Only the isforce preference turns a cancelled flow into the blocking dialog;
                // without it the cancel is accepted silently.
                appUpdateController.showUpdateDialog(baseActivity);
            }
        } else {
            // After a successful flow, the install status is read anew through getUpdateInfo.
            // NetBankingListCallback is used here only for its onSuccess forwarding to
            // UpdateTaskHandler.
            UpdateManager updateManager = appUpdateController.appUpdateManager;
            if (updateManager != null) {
                ApiResult task = updateManager.getUpdateInfo();
                if (task != null) {
                    UpdateTaskHandler handler = new UpdateTaskHandler(appUpdateController, baseActivity);
                    NetBankingListCallback listener = new NetBankingListCallback(handler);
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                }
            }
            Timber.Forest.d("UpdateResultCallback.onActivityResult", new Object[0]);
        }
    }
}
