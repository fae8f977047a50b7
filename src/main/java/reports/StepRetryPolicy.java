/*
 * Allows no retries: retry always rethrows, so Volley reports the first failure to the error
 * listener.
 */
package reports;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import app.R;
import app.callbacks4.BaseActivity;
import lorvabex.activity.AppApplication;

/**
 * A long timeout and no second try; an expired session (401) is told with the session dialog.
 * mode 1: the mobile OTP screens.
 */
public final class StepRetryPolicy implements RetryPolicy {
    public final int mode;
    public final BaseActivity activity;

    public StepRetryPolicy(int mode, BaseActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // 50 000 ms for every attempt.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // networkResponse is null for timeouts and connection failures, so only a 401 the server
        // actually sent shows the dialog.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showSessionExpiredDialog(activity,
                    activity.getString(R.string.session_expired), activity.getString(R.string.login_again_to_continue), "sessionExpired");
        }
        // Rethrowing ends the request whatever the status.
        throw error;
    }
}
