/*
 * Runnable that writes one API log entry for the login screen: each run passes the captured entry
 * to the activity database's apiLogDao insert.
 */
package app.callbacks4;

import apilog.ApiLogEntry;
import lorvabex.activity.LoginActivity;

public final class LoginSessionRunnable implements Runnable {
    public final LoginActivity activity;
    public final ApiLogEntry logEntry;

    public LoginSessionRunnable(LoginActivity loginActivity, ApiLogEntry logEntry) {
        this.activity = loginActivity;
        this.logEntry = logEntry;
    }

    @Override
    public final void run() {
        this.activity.database.apiLogDao().insert(this.logEntry);
    }
}
