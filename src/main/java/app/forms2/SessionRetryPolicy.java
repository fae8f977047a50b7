/*
 * Gives SIP fragment requests a fixed 50000 ms timeout and rethrows every error from retry, so
 * Volley stops after the first failed attempt. Before rethrowing a 401 it shows the signout
 * message through the application object.
 */
package app.forms2;

import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy implements RetryPolicy {
    public final SipFragment owner;

    public SessionRetryPolicy(SipFragment sipFragment) {
        this.owner = sipFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        // The reported count is a constant; whether a retry happens is decided only by retry,
        // which always throws.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // an unauthorized response means the session has expired
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            SipFragment sipFragment = this.owner;
            ((AppApplication) sipFragment.getActivity().getApplication()).showMessage(sipFragment.getActivity(), sipFragment.getString(R.string.alert_name), sipFragment.getString(R.string.message_signout), "sessionExpired");
        }
        throw volleyError;
    }
}
