package app.order;

import android.app.Activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy shared by the activities' own requests (kind 0: all BSE/NSE orders, 1: document
 * submission, 4: password reset): one attempt with a 50 s timeout; a 401 answer shows the
 * session-expired dialog over the activity.
 */
public final class RetryPolicyFactory implements RetryPolicy {
    public final int kind;
    public final Activity activity;

    public RetryPolicyFactory(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401 && !this.activity.isFinishing()) {
            ((AppApplication) this.activity.getApplication()).showAlertDialog(this.activity,
                    this.activity.getString(R.string.session_expired_title), this.activity.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw error;
    }
}
