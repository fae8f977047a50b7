/*
 * Each call creates a new single-thread scheduled executor whose thread comes from a factory named
 * "Firebase Scheduler" at default priority.
 */
package app.executors;

import app.supply.ExecutorSupplier;

import java.util.concurrent.Executors;

public final class SchedulerExecutorSupplier implements ExecutorSupplier {

    @Override
    public Object get() {
        return Executors.newSingleThreadScheduledExecutor(
                new NamedThreadFactory(
                        "Firebase Scheduler", android.os.Process.THREAD_PRIORITY_DEFAULT, null));
    }
}
