/*
 * A Volley retry policy for the SIP fragment's requests that never retries. Every failure is
 * rethrown, and a 401 response first shows the session-expired alert.
 */
package app.forms2;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionAwareRetryPolicy implements RetryPolicy {
    public final SipFragment host;

    public SessionAwareRetryPolicy(SipFragment host) {
        this.host = host;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            SipFragment host = this.host;
            ((AppApplication) host.getActivity().getApplication()).showAlert(host.getActivity(), host.getString(2131954519), host.getString(2131954467), "sessionExpired");
        }
        // Throwing from retry tells Volley to stop and deliver the error.
        throw volleyError;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as the timeout in milliseconds, so each attempt gets 50 seconds.
        return 50000;
    }
}
