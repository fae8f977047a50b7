package apilog;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one background thread that writes (and reads) the API log, so the UI thread never waits on it. */
public final class ExecutorHolder {

    private static volatile ExecutorHolder instance;

    public final Executor executor;
    /** The same thread, under the name the debug-log screen uses. */
    public final Executor backgroundExecutor;

    private ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
        this.backgroundExecutor = executor;
    }

    public static ExecutorHolder getInstance() {
        ExecutorHolder holder = instance;
        if (holder == null) {
            synchronized (ExecutorHolder.class) {
                holder = instance;
                if (holder == null) {
                    holder = new ExecutorHolder(Executors.newSingleThreadExecutor(r -> {
                        Thread t = new Thread(r, "api-log");
                        t.setDaemon(true);
                        return t;
                    }));
                    instance = holder;
                }
            }
        }
        return holder;
    }

    public static ExecutorHolder get() {
        return getInstance();
    }

    public static ExecutorHolder instance() {
        return getInstance();
    }

    public static ExecutorHolder singleton() {
        return getInstance();
    }

    public static ExecutorHolder getInstanceSave() {
        return getInstance();
    }
}
