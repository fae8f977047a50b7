/*
 * Each call builds a new fixed pool of worker threads named "Firebase Lite" at default priority
 * and pairs it with ExecutorsRegistrar.d's scheduled executor.
 */
package app.executors;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import app.supply.ExecutorSupplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class LiteExecutorSupplier implements ExecutorSupplier {

    @Override
    public Object get() {
        // The pool always has at least two threads: one core gives 2, and eight cores give 8.
        int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
        // Policy that detects every StrictMode violation and only logs it, handed to the thread
        // factory.
        StrictMode.ThreadPolicy policy =
                new StrictMode.ThreadPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build();
        ExecutorService lite =
                Executors.newFixedThreadPool(threadCount,
                new NamedThreadFactory("Firebase Lite", android.os.Process.THREAD_PRIORITY_DEFAULT,
                        policy));
        return new ExecutorPair(lite, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
    }
}
