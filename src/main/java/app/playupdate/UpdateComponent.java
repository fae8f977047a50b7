package app.playupdate;

import javax.inject.Provider;

/** Makes the one UpdateManager of the process, on the first get(). */
public final class UpdateComponent {
    public final Provider<UpdateManager> managerProvider;
    private UpdateManager manager;

    public UpdateComponent(ContextModule module) {
        this.managerProvider = () -> {
            synchronized (UpdateComponent.this) {
                if (manager == null) {
                    manager = new UpdateManager(module.context);
                }
                return manager;
            }
        };
    }
}
