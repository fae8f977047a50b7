package app.accounts;

import lorvabex.activity.AppApplication;

import v2.w_2;
import v2.z;

/**
 * Both values returned below are 50000.
 */
public final class SessionRetryPolicy implements w_2 {
    public final AccountFragment fragment;

    public SessionRetryPolicy(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }

    /**
     * Only a 401 status shows the session-expired alert; other errors are ignored here.
     */
    @Override
    public final void e(z error) {
        // HTTP 401: the user's session has expired
        if (error.d.a == 401) {
            AccountFragment fragment = this.fragment;
            ((AppApplication) fragment.B().getApplication()).showAlert(fragment.B(), fragment.I(R.string.sessionExpired), fragment.I(R.string.loginExpired), "sessionExpired");
        }

    }
}
