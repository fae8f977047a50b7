package app.callbacks;

import apilog.ApiLogEntry;

/** Runnable: inserts the captured ApiLogEntry into the fragment's database through its DAO. */
public final class RefreshRunnable implements Runnable {
    public final ReloadableFragment fragment;
    public final ApiLogEntry task;

    public RefreshRunnable(ReloadableFragment fragment, ApiLogEntry task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run() {
        // The insert runs on whichever thread calls run(), using the entry captured at
        // construction.
        this.fragment.apiDataBase.dao().insert(this.task);
    }
}
