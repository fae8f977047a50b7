/*
 * Drives the in-app update check for a host activity. attachToActivity must run first: it
 * registers the result launcher, fetches the shared UpdateManager, registers an
 * InstallStateListener and requests update info. A successful result goes to UpdateStatusListener
 * and from there to startUpdateFlow. The manager, launcher and dialog fields stay null until then,
 * and the listeners in this package read them from here. showUpdateDialog builds a blocking dialog
 * whose only button re-queries update info; callers show it when the session's isforce preference
 * is set.
 */
package app.update;

import timber.log.Timber;

import android.content.Context;
import android.content.IntentSender;

import app.callbacks4.BaseActivity;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import app.playupdate.ContextModule;
import app.playupdate.ListenerRegistry;
import app.playupdate.ResultModel;
import app.playupdate.UpdateComponent;
import app.playupdate.UpdateManager;
import app.playupdate.UpdateManagerFactory;
import app.playupdate.UpdateOptions;
import androidx.activity.result.ActivityResultLauncher;
import app.tasks.ApiResult;
import com.google.android.gms.tasks.TaskExecutors;
import app.tasks.SuccessCallback;
import app.ui.callbacks.AppAlertDialog;
import app.ui.callbacks.AppAlertDialogBuilder;
import app.ui.callbacks.DialogParams;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateController {
    public final UserSession session;
    public UpdateManager appUpdateManager;
    public ActivityResultLauncher updateLauncher;
    public AppAlertDialog updateDialog;

    public AppUpdateController(UserSession session) {
        Intrinsics.checkNotNullParameter(session, "mSession");
        this.session = session;
    }

    /**
     * Returns true only when updateAvailability is 2 and the model hands out a pending intent for
     * UpdateOptions(1). Any other availability value returns false without asking for an intent.
     */
    public static boolean isUpdateAvailable(ResultModel resultModel) {
        if (resultModel.updateAvailability == 2) {
            // both option flags are set, so the validation below always passes
            byte b2 = (byte) ((byte) (0 | 1) | 2);
            if (b2 != 3) {
                StringBuilder sb = new StringBuilder();
                if ((b2 & 1) == 0) {
                    sb.append(" appUpdateType");
                }
                if ((b2 & 2) == 0) {
                    sb.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
            if (resultModel.getPendingIntent(new UpdateOptions(1)) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the update flow at most once per ResultModel. It needs a non-null manager, launcher
     * and model, and a pending intent for the same options that isUpdateAvailable checks.
     */
    public static void startUpdateFlow(ResultModel resultModel, ActivityResultLauncher resultLauncher, UpdateManager updateManager) {
        if (updateManager != null) {
            try {
                // A null launcher throws here and the surrounding catch takes it. So a call made
                // before attachToActivity registered a launcher ends without starting anything.
                Intrinsics.checkNotNull(resultLauncher);
                byte b2 = (byte) ((byte) (0 | 1) | 2);
                if (b2 != 3) {
                    StringBuilder sb = new StringBuilder();
                    if ((b2 & 1) == 0) {
                        sb.append(" appUpdateType");
                    }
                    if ((b2 & 2) == 0) {
                        sb.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                }
                UpdateOptions updateOptions = new UpdateOptions(1);
                // The flag is set before the flow starts, so a second call with the same model
                // object finds updateFlowStarted true and does nothing.
                if (resultModel != null && resultModel.getPendingIntent(updateOptions) != null && !resultModel.updateFlowStarted) {
                    resultModel.updateFlowStarted = true;
                    updateManager.startUpdateFlow(resultModel, resultLauncher, updateOptions);
                }
            } catch (Exception unused) {
            }
        }
    }

    public final void attachToActivity(BaseActivity baseActivity) {
        session.preferences.getBoolean("isforce", false);
        Timber.Forest.d("AppUpdateController.attachToActivity", new Object[0]);
        // androidx requires registerForActivityResult to run before the activity reaches STARTED,
        // so this method belongs in the activity's early setup.
        this.updateLauncher = baseActivity.registerForActivityResult(new StartIntentSenderForResult(), new UpdateResultCallback(this, baseActivity));
        UpdateComponent component;
        // The UpdateComponent is built once per process under a lock on UpdateManagerFactory. It
        // is built from the application context when there is one, so it does not hold on to the
        // activity.
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.instance == null) {
                Context applicationContext;
                ContextModule contextModule = new ContextModule((applicationContext = baseActivity.getApplicationContext()) == null ? baseActivity
                        : applicationContext);
                UpdateManagerFactory.instance = new UpdateComponent(contextModule);
            }
            component = UpdateManagerFactory.instance;
        }
        UpdateManager updateinfo = (UpdateManager) component.managerProvider.get();
        Intrinsics.checkNotNull(updateinfo);
        InstallStateListener listener = new InstallStateListener(baseActivity, this);
        // Locks are taken manager first, then registry. updateListening runs after the add, so it
        // sees the new listener.
        synchronized (updateinfo) {
            ListenerRegistry registry = updateinfo.listenerRegistry;
            synchronized (registry) {
                registry.logger.info("registerListener");
                registry.listeners.add(listener);
                registry.updateListening();
            }
        }
        this.appUpdateManager = updateinfo;
        ApiResult task = updateinfo.getUpdateInfo();
        if (task != null) {
            SuccessCallback successCallback = new UpdateStatusListener(this)::invoke;
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successCallback);
        }
    }

    public final void showUpdateDialog(BaseActivity hostActivity) {
        AppAlertDialogBuilder alertDialogBuilder = new AppAlertDialogBuilder(hostActivity);
        DialogParams alertParams = alertDialogBuilder.params;
        alertParams.title = "Update Available";
        alertParams.message = "A new version of the app is available. Please update to continue.";
        // Three settings together leave the Update button as the only way out: the dialog is not
        // cancelable, touches outside do not cancel it, and BackKeyDismissListener consumes the
        // back key.
        alertParams.cancelable = false;
        UpdateDialogClickListener clickListener = new UpdateDialogClickListener(this);
        alertParams.positiveButtonText = "Update";
        alertParams.positiveButtonListener = clickListener;
        // Each call builds a new dialog and replaces updateDialog; InstallStateListener re-shows
        // whichever dialog is stored here.
        this.updateDialog = alertDialogBuilder.create();
        this.updateDialog.setCanceledOnTouchOutside(false);
        AppAlertDialog alertDialog = this.updateDialog;
        if (alertDialog != null) {
            alertDialog.setOnKeyListener(new BackKeyDismissListener());
        }
        AppAlertDialog alertDialog2 = this.updateDialog;
        if (alertDialog2 != null) {
            alertDialog2.show();
        }
    }
}
