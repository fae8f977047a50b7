/*
 * Passes a VolleyError from a ProfileListFragment request to AppUtils.handleVolleyError with the
 * fragment's session and application. It does the same work as VolleyErrorCallback with type 0,
 * without the type switch.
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
 * Handles a Volley error of the profile list.
 */
public final class VolleyErrorHandler2 implements Function1 {
    public final ProfileListFragment fragment;

    public VolleyErrorHandler2(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        VolleyError volleyError = (VolleyError) o;
        ProfileListFragment fragment = this.fragment;
        UserSession session = fragment.mSession;
        AppApplication application = fragment.mApplication;
        // mApplication must be set, or a NullPointerException is thrown before the error is
        // handled.
        Intrinsics.checkNotNull(application);
        AppUtils.handleVolleyError(volleyError, session, application, "");
        return Unit.INSTANCE;
    }
}
