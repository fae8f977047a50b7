/*
 * Each call builds a new unbounded cached thread pool, which creates threads on demand and reuses
 * idle ones, named "Firebase Blocking" with no thread policy, and pairs it with
 * ExecutorsRegistrar.d's scheduled executor.
 */
package app.executors;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import app.supply.ExecutorSupplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BlockingExecutorSupplier implements ExecutorSupplier {

    @Override
    public Object get() {
        // Thread priority 11: one step below background priority.
        ExecutorService output =
                Executors.newCachedThreadPool(
                        new NamedThreadFactory(
                                "Firebase Blocking", 11, null));
        return new ExecutorPair(output, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
    }
}
