/*
 * Volley retry policy for OrderFragment requests under which a failed request is never retried,
 * because retry rethrows every error it receives.
 */
package app.network3;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for order requests. getCurrentTimeout() and getCurrentRetryCount() both return
 * 50000.
 */
public final class SessionRetryPolicy implements RetryPolicy {
    public final OrderFragment fragment;

    public SessionRetryPolicy(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley treats this value as milliseconds, giving 50 seconds per attempt.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // 401 means the session expired
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            // The application-wide session-expired dialog is raised on the fragment's activity
            // before the error is rethrown. This needs the fragment to be attached, as
            // getActivity() and getString() fail otherwise.
            OrderFragment orderFragment = this.fragment;
            AppApplication appApplication = (AppApplication) orderFragment.getActivity().getApplication();
            appApplication.showDialog(orderFragment.getActivity(), orderFragment.getString(R.string.session_expired), orderFragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        // Throwing for every status hands the error on to the request's error listener without
        // another attempt.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
