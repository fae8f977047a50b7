/*
 * Task success callback for the update info requested in attachToActivity. It starts the update
 * flow with the controller's launcher and manager when availability is 3 or isUpdateAvailable
 * accepts the model, and does nothing otherwise.
 */
package app.update;

import app.playupdate.ResultModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusListener implements Function1 {
    public final AppUpdateController manager;

    public UpdateStatusListener(AppUpdateController appUpdateController) {
        this.manager = appUpdateController;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultModel resultModel = (ResultModel) obj;
        // A null model throws here and never reaches the availability checks.
        Intrinsics.checkNotNull(resultModel);
        AppUpdateController appUpdateController = this.manager;
        appUpdateController.getClass();
        if (resultModel.updateAvailability == 3 || AppUpdateController.isUpdateAvailable(resultModel)) {
            AppUpdateController.startUpdateFlow(resultModel, appUpdateController.updateLauncher, appUpdateController.appUpdateManager);
        }
        return Unit.INSTANCE;
    }
}
