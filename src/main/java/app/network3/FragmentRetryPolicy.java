/*
 * Volley retry policy for SwitchFundFragment requests under which a request is never retried.
 * retry rethrows every error it receives, so the first failure goes to the request's error
 * listener.
 */
package app.network3;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for switch requests. getCurrentTimeout() and getCurrentRetryCount() both return
 * the fixed value 50000.
 */
public final class FragmentRetryPolicy implements RetryPolicy {
    public final SwitchFundFragment fragment;

    public FragmentRetryPolicy(SwitchFundFragment switchFundFragment) {
        this.fragment = switchFundFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this value as milliseconds, so each attempt may wait up to 50 seconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // 401 means the session expired
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            // The app-wide session-expired dialog is shown over the fragment's activity. This
            // needs the fragment attached, since getActivity() and getString() fail otherwise.
            SwitchFundFragment switchFundFragment = this.fragment;
            AppApplication appApplication = (AppApplication) switchFundFragment.getActivity().getApplication();
            appApplication.showDialog(switchFundFragment.getActivity(), switchFundFragment.getString(R.string.session_expired), switchFundFragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        // Rethrowing for every error, 401 or not, is what ends Volley's retry loop after one
        // attempt.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
