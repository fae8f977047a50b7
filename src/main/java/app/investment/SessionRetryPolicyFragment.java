package app.investment;

import lorvabex.activity.AppApplication;

import v2.w_2;
import v2.z;

public final class SessionRetryPolicyFragment
implements w_2 {
    public final DetailFragment fragment;

    public SessionRetryPolicyFragment(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    /**
     * c() and f() both return the same fixed 50000.
     */
    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final void e(z volleyError) {
        // Only 401 opens the session-expired dialog; every other error is ignored here.
        if (volleyError.d.a == 401) {
            ((AppApplication)this.fragment.B().getApplication()).showExpiredDialog(this.fragment.B(), this.fragment.I(2131954519), this.fragment.I(2131954467), "sessionExpired");
        }
    }

    @Override
    public final int f() {
        return 50000;
    }
}
