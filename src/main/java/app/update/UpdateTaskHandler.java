/*
 * Acts on the install status of freshly fetched update info after a successful update flow. Status
 * 11 asks the manager's update service to complete the update, and status 4 opens SplashActivity.
 * Statuses 1, 2, 3 and 5 are logged at debug level, and any other status is ignored.
 */
package app.update;

import timber.log.Timber;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.callbacks4.BaseActivity;
import app.playerrors.UpdateException;
import app.playlog.PlayLogger;
import app.playservice.ServiceConnectionManager;
import app.playservice.ServiceTask;
import app.playupdate.CompleteUpdateTask;
import app.playupdate.ResultModel;
import app.playupdate.UpdateManager;
import app.playupdate.UpdateService;
import app.tasks.TaskSource;
import app.taskutil.TaskFactory;

import lorvabex.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateTaskHandler implements Function1 {
    public final AppUpdateController manager;
    public final BaseActivity context;

    public UpdateTaskHandler(AppUpdateController appUpdateController, BaseActivity baseActivity) {
        this.manager = appUpdateController;
        this.context = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int installStatus = ((ResultModel) obj).installStatus;
        if (installStatus == 11) {
            // the update is downloaded: ask the update service to complete it
            UpdateManager updateManager = this.manager.appUpdateManager;
            // appUpdateManager is null until attachToActivity sets it; then completion is skipped
            // without any message.
            if (updateManager != null) {
                String packageName = updateManager.context.getPackageName();
                UpdateService service = updateManager.service;
                ServiceConnectionManager connection = service.connection;
                // Without a service connection the update cannot be completed. An onError(-9) line
                // is logged when the PlayCore tag allows error-level logging (6 is Log.ERROR), and
                // a task failed with UpdateException(-9) is created.
                if (connection == null) {
                    Object[] args = {-9};
                    boolean loggable = Log.isLoggable("PlayCore", 6);
                    PlayLogger logger = UpdateService.LOGGER;
                    if (loggable) {
                        PlayLogger.error((String) logger.tag, "onError(%d)", args);
                    } else {
                        logger.getClass();
                    }
                    TaskFactory.failed(new UpdateException(-9));
                } else {
                    Object[] args = {packageName};
                    UpdateService.LOGGER.info("completeUpdate(%s)", args);
                    // One TaskSource is the completion sink of both CompleteUpdateTask and
                    // ServiceTask. The ServiceTask is posted to the connection's handler, so the
                    // request runs later on that handler's thread.
                    TaskSource taskSource = new TaskSource();
                    CompleteUpdateTask completeUpdateTask = new CompleteUpdateTask(service, packageName, taskSource, taskSource);
                    ServiceTask serviceTask = new ServiceTask(connection, taskSource, taskSource, completeUpdateTask);
                    connection.getHandler().post(serviceTask);
                }
            }
        } else if (installStatus == 4) {
            Context context = this.context;
            // The current activity starts SplashActivity but is not finished here.
            context.startActivity(new Intent(context, SplashActivity.class));
        } else if (installStatus == 2) {
            Timber.Forest.d("UpdateTaskHandler.invoke", new Object[0]);
        } else if (installStatus == 3) {
            Timber.Forest.d("UpdateTaskHandler.invoke", new Object[0]);
        } else if (installStatus == 1) {
            Timber.Forest.d("UpdateTaskHandler.invoke", new Object[0]);
        } else if (installStatus == 5) {
            Timber.Forest.d("UpdateTaskHandler.invoke", new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
