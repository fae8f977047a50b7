/*
 * Function1 adapter that either forwards a Volley error for a PendingStatusFragment to the shared
 * error handler or returns target unchanged.
 */
package app.onboarding2;

import lorvabex.activity.AppApplication;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the behaviour. 0 handles a Volley error for the PendingStatusFragment
 * held in target. Any other value only casts its argument and returns target.
 */
public final class SwitchingCallback implements Function1 {
    /**
     * Fixed at construction; only 0 has a dedicated branch.
     */
    public final int kind;
    /**
     * Cast to PendingStatusFragment only when kind is 0; for every other kind it is returned
     * without any cast.
     */
    public final Object target;

    public SwitchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    VolleyError volleyError = (VolleyError) obj;
                    // A null error fails here, before the fragment is read.
                    Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                    PendingStatusFragment pendingStatusFragment = (PendingStatusFragment) this.target;
                    UserSession userSession = pendingStatusFragment.session;
                    // The session must be assigned before any error arrives; otherwise the helper
                    // throws instead of handling the error.
                    if (userSession != null) {
                        AppApplication app = pendingStatusFragment.app;
                        Intrinsics.checkNotNull(app);
                        // The empty last argument is passed as is to handleVolleyError, along with
                        // the session and app.
                        AppUtils.handleVolleyError(volleyError, userSession, app, "");
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
            default:
                {
                    return this.target;
                }
        }
    }
}
