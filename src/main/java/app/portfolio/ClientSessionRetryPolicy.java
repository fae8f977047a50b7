/*
 * A Volley retry policy for ClientHomeFragment requests that never retries: every failure is
 * rethrown, and a 401 reply first shows a session-expired alert through the application.
 */
package app.portfolio;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class ClientSessionRetryPolicy implements RetryPolicy {
    public final ClientHomeFragment fragment;

    public ClientSessionRetryPolicy(ClientHomeFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ClientHomeFragment portfolio = fragment;
            ((AppApplication) portfolio.getActivity().getApplication()).showAlertDialog(portfolio.getActivity(), portfolio.getString(R.string.ses_expired), portfolio.getString(R.string.ok), "sessionExpired");
        }
        // Rethrowing ends the request at once, so Volley hands this error to the error listener.
        throw volleyError;
    }

    @Override
    public final int getCurrentTimeout() {
        // Timeout in milliseconds, which is 50 seconds per attempt.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
