/*
 * Volley retry policy for two kinds of target, chosen by type: 0 means a ClientActivity, any other
 * value an InvestorFragment. Every failure is rethrown, so no request is retried, and a 401 reply
 * first raises the session-expired alert through the target's AppApplication. Timeout and retry
 * count are the fixed value 50000 for every type.
 */
package app.callbacks3;

import app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import app.investor.InvestorFragment;

public final class RetryPolicyListener implements RetryPolicy {

    public final int type;

    public final Object target;

    public RetryPolicyListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentTimeout() {
        switch (this.type) {
        }
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final void retry(VolleyError volleyError) throws VolleyError {
        switch (this.type) {
            case 0:
                // Only a reply with status 401 triggers the alert; errors that have no
                // networkResponse are rethrown without an alert.
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    ClientActivity clientActivity = (ClientActivity) this.target;
                    ((AppApplication) clientActivity.getApplication()).showAlertDialog(clientActivity, clientActivity.getString(2131954519), clientActivity.getString(2131954467), "sessionExpired");
                    break;
                }
                break;
            default:
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    // The fragment variant raises the same alert through fragment.getActivity(), with texts
                    // from fragment.getString().
                    InvestorFragment fragment = (InvestorFragment) this.target;
                    ((AppApplication) fragment.getActivity().getApplication()).showAlertDialog(fragment.getActivity(), fragment.getString(R.string.session_expired), fragment.getString(R.string.session_expired_message), "sessionExpired");
                    throw volleyError;
                }
        }
        throw volleyError;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        switch (this.type) {
        }
        return 50000;
    }
}
