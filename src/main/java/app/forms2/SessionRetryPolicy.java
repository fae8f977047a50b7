package app.forms2;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for SIP requests. c() and f() both return 50000.
 */
public final class SessionRetryPolicy implements v2.w_2 {
    public final SipFragment owner;

    public SessionRetryPolicy(SipFragment sipFragment) {
        this.owner = sipFragment;
    }

    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }

    @Override
    public final void e(v2.z volleyError) {
        // an unauthorized response means the session has expired
        if (volleyError.d.a == 401) {
            SipFragment sipFragment = this.owner;
            ((AppApplication) sipFragment.B().getApplication()).showMessage(sipFragment.B(), sipFragment.getString(R.string.alert_name), sipFragment.getString(R.string.message_signout), "sessionExpired");
        }
    }
}
