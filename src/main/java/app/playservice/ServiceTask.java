package app.playservice;

import app.tasks.TaskSource;

/** One call to the update service, run on its thread; a failure goes to the task source. */
public final class ServiceTask implements Runnable {
    public final ServiceConnectionManager connection;
    public final TaskSource source;
    public final TaskSource errorSource;
    public final Runnable call;

    public ServiceTask(ServiceConnectionManager connection, TaskSource source, TaskSource errorSource, Runnable call) {
        this.connection = connection;
        this.source = source;
        this.errorSource = errorSource;
        this.call = call;
    }

    @Override
    public void run() {
        try {
            call.run();
        } catch (RuntimeException e) {
            errorSource.trySetException(e);
        }
    }
}
