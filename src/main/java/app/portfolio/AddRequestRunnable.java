/*
 * Runnable that, when run, passes its stored ApiLogEntry to the logger taken from the fragment's
 * detailView; nothing is logged until run() is called.
 */
package app.portfolio;

import apilog.ApiLogEntry;

// Saves one API log entry.
public final class AddRequestRunnable implements Runnable {
    public final ClientHomeFragment activity;
    public final ApiLogEntry request;

    public AddRequestRunnable(ClientHomeFragment clientHomeFragment, ApiLogEntry apiLogEntry) {
        this.activity = clientHomeFragment;
        this.request = apiLogEntry;
    }

    @Override
    public final void run() {
        // The logger is looked up when the task runs, not when it is built.
        activity.detailView.getApiLogger().log(request);
    }
}
