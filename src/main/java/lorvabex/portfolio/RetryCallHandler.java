package lorvabex.portfolio;

import P8.b1_2;

import android.app.Dialog;

import lorvabex.activity.AppApplication;

import app.network3.OrderFragment;

import java.io.IOException;

import o9.j;
import o9.r_2;
import o9.u_2;
import o9.x_2;
import o9.y_2;
import o9.z;

import summary.SummaryFragment;

import app.util2.AppUtils;

import v2.t_2;
import v2.w_2;

/**
 * One class for several callback roles. a() and b() expect a u_2 target, e() an OrderFragment, and
 * g() an ApiUrls for type 0 or a SummaryFragment otherwise.
 */
public final class RetryCallHandler implements t_2, j, w_2 {
    public final int type;
    public final Object target;

    public RetryCallHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // o9.j
    public final r_2 a() {
        try {
            IOException iOException = null;
            // Keeps trying attempts until one returns, an error is thrown, or connector.i(null)
            // refuses a retry. In that last case the first IOException is rethrown and later ones
            // are handed to b1_2.b with it.
            while (true) {
                u_2 connector = (u_2) this.target;
                if (!connector.o.k()) {
                    try {
                        y_2 attempt = connector.b();
                        if (attempt.b()) {
                            return attempt.f();
                        }
                        x_2 result = attempt.d();
                        // When d() gives neither a next attempt nor an error, e() is tried
                        // instead.
                        boolean z2 = result.b == null && result.c == null;
                        if (z2) {
                            result = attempt.e();
                        }
                        y_2 nextAttempt = result.b;
                        Throwable th = result.c;
                        if (th != null) {
                            throw th;
                        } else if (nextAttempt != null) {
                            // The follow-up attempt goes to the front of connector.s rather than
                            // the back.
                            connector.s.addFirst(nextAttempt);
                        } else {
                            return attempt.f();
                        }
                    } catch (IOException e) {
                        if (iOException == null) {
                            iOException = e;
                        } else {
                            b1_2.b(iOException, e);
                        }
                        if (!connector.i(null)) {
                            throw iOException;
                        }
                    }
                } else {
                    throw new IOException("Canceled");
                }
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions through unchanged even though a() declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // o9.j
    public final z b() {
        return (u_2) this.target;
    }

    @Override // v2.w_2
    public final int c() {
        // c() and f() both return 50000 for every instance.
        return 50000;
    }

    @Override // v2.w_2
    public final void e(v2.z volleyError) {
        // Only status 401 shows the session-expired dialog; any other error is ignored here.
        if (volleyError.d.a == 401) {
            OrderFragment orderFragment = (OrderFragment) this.target;
            ((AppApplication) orderFragment.B().getApplication()).showSessionExpiredDialog(orderFragment.B(), orderFragment.I(2131954519), orderFragment.I(2131954467), "sessionExpired");
        }
    }

    @Override // v2.w_2
    public final int f() {
        return 50000;
    }

    @Override // v2.t_2
    public final void g(v2.z volleyError) {
        switch (this.type) {
            case 0:
                ApiUrls apiUrls = (ApiUrls) this.target;
                // Views are only touched while N() is true; otherwise the error is dropped.
                if (apiUrls.N()) {
                    apiUrls.loadingView.stopAnimation();
                    apiUrls.loadingView.setVisibility(8);
                    apiUrls.contentLayout.setVisibility(0);
                    AppUtils.handleVolleyError(volleyError, apiUrls.context, apiUrls.appSession, "");
                    return;
                }
                return;
            default:
                SummaryFragment summaryFragment = (SummaryFragment) this.target;
                Dialog dialog = summaryFragment.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    summaryFragment.progressDialog.dismiss();
                }
                AppUtils.handleVolleyError(volleyError, summaryFragment.context, summaryFragment.appSession, "");
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
