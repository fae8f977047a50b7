/*
 * Volley retry policy for FilterSheet requests that never retries. retry always rethrows the
 * error, after first showing the session-expired dialog when the server answered 401.
 */
package app.portfolio;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/** Retry policy of FilterSheet that shows the session expired dialog on a 401 response. */
public final class SessionExpiryPolicy implements RetryPolicy {
 
    public final FilterSheet fragment;
 
    public SessionExpiryPolicy(FilterSheet fragment) {
        this.fragment = fragment;
    }
 
    @Override
    public final int getCurrentTimeout() {
        // Volley reads this timeout in milliseconds.
        return 50000;
    }
 
    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
 
    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Only a 401 that carries a network response opens the dialog. Timeouts and other statuses
        // are just rethrown.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            FilterSheet bsd = fragment;
            ((AppApplication) bsd.getActivity().getApplication()).showDialog(
                    bsd.getActivity(),
                    bsd.getString(R.string.session_expired),
                    bsd.getString(R.string.session_logout),
                    "sessionExpired");
        }
        throw error;
    }
}
