/*
 * Callback that forwards a Volley error for a ProfileListFragment to AppUtils.handleVolleyError,
 * together with the fragment's session and application, and returns Unit.
 */
package app.onboarding2;

import lorvabex.activity.AppApplication;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VolleyErrorHandler implements Function1 {
    public final ProfileListFragment fragment;

    public VolleyErrorHandler(ProfileListFragment profileListFragment) {
        this.fragment = profileListFragment;
    }

    @Override
    public final Object invoke(Object o) {
        VolleyError volleyError2 = (VolleyError) o;
        // A null error throws here, before the session is read.
        Intrinsics.checkNotNullParameter(volleyError2, "volleyError");
        ProfileListFragment profileListFragment = this.fragment;
        UserSession userSession = profileListFragment.session;
        // An unassigned session makes the helper throw instead of handling the error, and app must
        // also be non-null for checkNotNull to pass.
        if (userSession != null) {
            AppApplication app = profileListFragment.app;
            Intrinsics.checkNotNull(app);
            AppUtils.handleVolleyError(volleyError2, userSession, app, "");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }
}
