package app.callbacks4;

import apilog.ApiLogEntry;
import lorvabex.activity.LoginActivity;

public final class LoginSessionRunnable implements Runnable {
    public final LoginActivity activity;
    public final ApiLogEntry session;

    public LoginSessionRunnable(LoginActivity loginActivity, ApiLogEntry apiLog) {
        this.activity = loginActivity;
        this.session = apiLog;
    }

    @Override
    public final void run() {
        // Each run calls insert with the same entry captured at construction.
        this.activity.database.apiLogDao().insert(this.session);
    }
}
