package app.playupdate;

/** The process-wide UpdateComponent; AppUpdateController makes it under this class's lock. */
public final class UpdateManagerFactory {
    public static UpdateComponent instance;

    private UpdateManagerFactory() {
    }
}
