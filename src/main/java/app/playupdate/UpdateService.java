package app.playupdate;

import app.playlog.PlayLogger;
import app.playservice.ServiceConnectionManager;

/** Play's in-app update service as the app reaches it: the manager and the thread its calls run on. */
public final class UpdateService {
    public static final PlayLogger LOGGER = new PlayLogger("AppUpdateService");
    public final UpdateManager manager;
    public final ServiceConnectionManager connection = new ServiceConnectionManager();

    public UpdateService(UpdateManager manager) {
        this.manager = manager;
    }
}
