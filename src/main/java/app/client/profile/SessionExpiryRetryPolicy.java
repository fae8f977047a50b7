package app.client.profile;

import lorvabex.activity.AppApplication;

import network.RetryPolicy;
import network.VolleyError;

import runtime.Intrinsics;

/**
 * c() and f() both return 50000, and a 401 error opens the session-expired dialog.
 */
public final class SessionExpiryRetryPolicy implements RetryPolicy {
    public final HomeFragment host;

    public SessionExpiryRetryPolicy(HomeFragment homeFragment) {
        this.host = homeFragment;
    }

    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        HomeFragment homeFragment = this.host;
        try {
            // A null networkResponse throws here and is swallowed. Codes other than 401 do
            // nothing.
            if (volleyError.networkResponse.statusCode == 401) {
                AppApplication appApplication = homeFragment.appApplication;
                Intrinsics.checkNotNull(appApplication);
                appApplication.showSessionDialog(homeFragment.clientActivity, homeFragment.getString(R.string.session_expired), homeFragment.getString(R.string.session_expiry), "sessionExpired");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final int f() {
        return 50000;
    }
}
