/*
 * Forwards a Volley error to AppUtils.handleVolleyError with the owning fragment's session and app
 * and an empty string, then returns Unit.
 */
package app.onboarding2;

import app.util2.AppUtils;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VolleyErrorHandler3 implements Function1 {
    public final ProfileListFragment owner;

    public VolleyErrorHandler3(ProfileListFragment profileListFragment) {
        this.owner = profileListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        // A null error throws here, so handleVolleyError never receives null.
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        ProfileListFragment profileListFragment = this.owner;
        AppUtils.handleVolleyError(volleyError, profileListFragment.session, profileListFragment.app, "");
        return Unit.INSTANCE;
    }
}
