/*
 * A Runnable that, when run, inserts one captured ApiLogEntry through the fragment's database API
 * DAO and does nothing else.
 */
package app.network3;

import apilog.ApiLogEntry;

public final class DeferredTaskRunner implements Runnable {
    public final OrderFragment fragment;
    public final ApiLogEntry task;

    public DeferredTaskRunner(final OrderFragment orderFragment, final ApiLogEntry apiLogEntry) {
        this.fragment = orderFragment;
        this.task = apiLogEntry;
    }

    @Override
    public final void run() {
        this.fragment.appDatabase.getApiDao().insert(task);
    }
}
