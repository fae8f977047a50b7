/*
 * A Function1 whose behaviour depends on type. Type 0 treats the argument as a VolleyError for a
 * ProfileListFragment target and hands it to AppUtils.handleVolleyError, together with that
 * fragment's session and application. IinStatusClickListener uses that form for IIN status errors.
 * Any other type ignores its argument and returns Unit.
 */
package app.onboarding2;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0: handles a Volley error of the profile list.
 * Otherwise: an empty descriptor builder block.
 */
public final class VolleyErrorCallback implements Function1 {
    public final int type;
    public final Object target;

    public VolleyErrorCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                {
                    VolleyError volleyError = (VolleyError) o;
                    ProfileListFragment fragment = (ProfileListFragment) this.target;
                    UserSession session = fragment.mSession;
                    AppApplication application = fragment.mApplication;
                    // Throws NullPointerException before the error is handled if mApplication is
                    // unset; the session is passed on without a check.
                    Intrinsics.checkNotNull(application);
                    AppUtils.handleVolleyError(volleyError, session, application, "");
                    return Unit.INSTANCE;
                }
            default:
                // No cast and no side effect: the argument is not touched.
                return Unit.INSTANCE;
        }
    }
}
