/*
 * Runnable that writes one captured API log entry for the splash screen to the activity database's
 * apiLogDao each time it runs.
 */
package app.callbacks4;

import apilog.ApiLogEntry;
import lorvabex.activity.SplashActivity;

public final class SplashSessionRunnable implements Runnable {
    public final SplashActivity activity;
    public final ApiLogEntry logEntry;

    public SplashSessionRunnable(SplashActivity splashActivity, ApiLogEntry logEntry) {
        this.activity = splashActivity;
        this.logEntry = logEntry;
    }

    @Override
    public final void run() {
        this.activity.database.apiLogDao().insert(this.logEntry);
    }
}
