/*
 * A Volley retry policy for DetailFragment requests that never retries. retry always rethrows the
 * error; a 401 response first makes the application show its session-expired dialog.
 */
package app.investment;

import app.R;
import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy
implements RetryPolicy {
    public final DetailFragment fragment;

    public SessionRetryPolicy(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    /**
     * getCurrentTimeout() and getCurrentRetryCount() both return the same fixed 50000.
     */
    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as a timeout in milliseconds, so each attempt may take up to 50
        // seconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication)this.fragment.getActivity().getApplication()).showExpiredDialog(this.fragment.getActivity(), this.fragment.getString(R.string.session_expired), this.fragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        // Rethrowing tells Volley to give up, so the error listener gets the failure after the
        // first attempt.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
