/*
 * Volley retry policy for BSE uploads that never retries: each failure is rethrown, and a 401
 * reply first shows a session-expired alert on the activity.
 */
package app.mandate;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class BseUploadRetryPolicy implements RetryPolicy {
    public final BseUploadMandateActivity activity;

    public BseUploadRetryPolicy(BseUploadMandateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            AppApplication application = new AppApplication();
            BseUploadMandateActivity activity = BseUploadRetryPolicy.this.activity;
            application.showAlert(activity, activity.getString(R.string.session_expire), activity.getString(R.string.sesssion_expired), "sessionExpired");
        }
        // Rethrowing ends the request at once, so the retry count of 2 reported below never leads
        // to a second attempt.
        throw error;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 2;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds, so each attempt may take up to 50 seconds.
        return 50000;
    }
}
