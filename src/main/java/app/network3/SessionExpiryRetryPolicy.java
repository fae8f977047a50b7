/*
 * Volley retry policy that never retries. retry always rethrows the error it receives, first
 * showing a session-expired alert when the response status is 401.
 */
package app.network3;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;

public final class SessionExpiryRetryPolicy implements RetryPolicy {
    public final SwitchFundFragment fragment;

    public SessionExpiryRetryPolicy(SwitchFundFragment switchFundFragment) {
        this.fragment = switchFundFragment;
    }

    @Override // app.http.RetryPolicy
    public final int getCurrentTimeout() {
        // Volley treats this as the timeout in milliseconds, so each attempt waits up to 50
        // seconds.
        return 50000;
    }

    @Override // app.http.RetryPolicy
    public final void retry(VolleyError volleyError) throws VolleyError {
        // Errors with no network response, such as timeouts, and any status other than 401 skip
        // the alert and go straight to the rethrow.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            SwitchFundFragment switchFundFragment = this.fragment;
            ((AppApplication) switchFundFragment.getActivity().getApplication()).showAlertDialog(switchFundFragment.getActivity(), switchFundFragment.getString(R.string.session_expired), switchFundFragment.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw volleyError;
    }

    @Override // app.http.RetryPolicy
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
