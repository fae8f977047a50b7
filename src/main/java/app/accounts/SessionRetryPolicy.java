/*
 * Volley retry policy that reports a 50-second timeout and never retries. Every retry call
 * rethrows the error, and a 401 response first shows the application's session-expired alert.
 */
package app.accounts;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy implements RetryPolicy {
    public final AccountFragment fragment;

    public SessionRetryPolicy(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this value in milliseconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // HTTP 401: the user's session has expired
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            AccountFragment fragment = this.fragment;
            ((AppApplication) fragment.getActivity().getApplication()).showAlert(fragment.getActivity(), fragment.getString(R.string.sessionExpired), fragment.getString(R.string.loginExpired), "sessionExpired");
        }

        // Throwing from retry ends the request, so the request's error listener receives this same
        // error.
        throw error;
    }
}
