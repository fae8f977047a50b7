/*
 * Volley retry policy with a 50000 ms timeout that never retries; before rethrowing an error it
 * checks for HTTP 401 and, on a match, asks the application to show a dialog built from the
 * fragment's session_expired and session_expiry strings with the key sessionExpired.
 */
package app.client.profile;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiryRetryPolicy implements RetryPolicy {
    public final HomeFragment host;

    public SessionExpiryRetryPolicy(HomeFragment homeFragment) {
        this.host = homeFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        HomeFragment homeFragment = this.host;
        try {
            // networkResponse is null for timeouts and connection failures; the resulting
            // exception is swallowed, so those errors are rethrown without any dialog.
            if (volleyError.networkResponse.statusCode == 401) {
                AppApplication appApplication = homeFragment.appApplication;
                Intrinsics.checkNotNull(appApplication);
                appApplication.showSessionDialog(homeFragment.clientActivity, homeFragment.getString(R.string.session_expired), homeFragment.getString(R.string.session_expiry), "sessionExpired");
            }
        } catch (Exception e) {
        }
        // Rethrowing ends Volley's retry attempt and delivers the error to the request's error
        // listener.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
