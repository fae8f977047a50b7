/*
 * Runnable that asks Play's update manager to install a downloaded update and passes the task's
 * success result to source and its failure to errorSource. The packageName field is stored but not
 * read in run.
 */
package app.playupdate;

import app.tasks.TaskSource;

/** Asks Play to install the downloaded update (completeUpdate); the outcome goes to the task source. */
public final class CompleteUpdateTask implements Runnable {
    public final UpdateService service;
    public final String packageName;
    public final TaskSource source;
    public final TaskSource errorSource;

    public CompleteUpdateTask(UpdateService service, String packageName, TaskSource source, TaskSource errorSource) {
        this.service = service;
        this.packageName = packageName;
        this.source = source;
        this.errorSource = errorSource;
    }

    @Override
    public void run() {
        // completeUpdate returns a Play task at once; the listeners fill the task sources later,
        // when Play reports the outcome.
        service.manager.appUpdateManager.completeUpdate()
                .addOnSuccessListener(result -> source.trySetResult(result))
                .addOnFailureListener(errorSource::trySetException);
    }
}
