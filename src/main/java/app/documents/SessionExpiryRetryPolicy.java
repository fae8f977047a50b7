/*
 * Same no-retry policy as FileRetryPolicy: a 50 s timeout, retry always rethrows, and a 401
 * response first shows the session-expired alert.
 */
package app.documents;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionExpiryRetryPolicy implements RetryPolicy {

    public final DocumentsFragment host;

    public SessionExpiryRetryPolicy(DocumentsFragment host) {
        this.host = host;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 2;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {

        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // The activity and both strings come from the host fragment, and "sessionExpired" tags
            // the alert.
            new AppApplication().showAlertDialog(this.host.getActivity(), this.host.getStringRes(R.string.popUpTitle), this.host.getStringRes(R.string.logout_msg), "sessionExpired");
        }
        throw error;
    }
}
