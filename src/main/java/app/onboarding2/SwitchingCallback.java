package app.onboarding2;

import lorvabex.activity.AppApplication;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * switching_field selects the behaviour. 0 handles a Volley error for the PendingStatusFragment
 * held in switching_field2. Any other value only casts its argument and returns switching_field2.
 */
public final class SwitchingCallback implements Function1 {
    public final int switching_field;
    public final Object switching_field2;

    public SwitchingCallback(int i, Object obj) {
        this.switching_field = i;
        this.switching_field2 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                {
                    VolleyError volleyError = (VolleyError) obj;
                    Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                    PendingStatusFragment pendingStatusFragment = (PendingStatusFragment) this.switching_field2;
                    // An unset session throws UninitializedPropertyAccessException, and app must
                    // be non-null.
                    UserSession userSession = pendingStatusFragment.session;
                    if (userSession != null) {
                        AppApplication app = pendingStatusFragment.app;
                        Intrinsics.checkNotNull(app);
                        AppUtils.handleVolleyError(volleyError, userSession, app, "");
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
            default:
                {
                    return this.switching_field2;
                }
        }
    }
}
