/*
 * Reacts to install state reports for the activity it was registered with in
 * AppUpdateController.attachToActivity. Status 4 restarts at SplashActivity, and status 5 shows a
 * toast and re-shows the stored update dialog. Status 6 shows a new update dialog only when the
 * session's isforce preference is true. Any other status is ignored.
 */
package app.update;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.callbacks4.BaseActivity;

import com.google.android.play.core.install.InstallState;

import lorvabex.activity.SplashActivity;

public final class InstallStateListener {
    public final BaseActivity activity;
    public final AppUpdateController manager;

    public InstallStateListener(BaseActivity hostActivity, AppUpdateController appUpdateController) {
        this.activity = hostActivity;
        this.manager = appUpdateController;
    }

    public final void handleInstallState(InstallState installState) {
        BaseActivity hostActivity = this.activity;
        int i = installState.installStatus();
        if (i == 4) {
            hostActivity.startActivity(new Intent(hostActivity, (Class<?>) SplashActivity.class));
            return;
        }
        AppUpdateController appUpdateController = this.manager;
        if (i == 5) {
            Toast.makeText(hostActivity, "Please update from PlayStore", 0).show();
            // Only an existing dialog is re-shown; if showUpdateDialog never ran, the toast is all
            // the user sees.
            Dialog dialog = appUpdateController.updateDialog;
            if (dialog != null) {
                dialog.show();
                return;
            }
            return;
        }
        if (i == 6 && appUpdateController.session.preferences.getBoolean("isforce", false)) {
            appUpdateController.showUpdateDialog(hostActivity);
        }
    }
}
