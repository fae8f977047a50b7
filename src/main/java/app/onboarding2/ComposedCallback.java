package app.onboarding2;

import app.util2.AppUtils;


import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * One callback class with two roles chosen by kind. Target must be a ProfileListFragment for kind
 * 0 and an TripleSerializer otherwise, or the cast throws ClassCastException.
 */
public final class ComposedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ComposedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Forwards the network error with the fragment's session and app and an empty string
            // as the last argument.
            case 0:
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                ProfileListFragment profileListFragment = (ProfileListFragment) obj2;
                AppUtils.handleVolleyError(volleyError, profileListFragment.session, profileListFragment.app, "");
                return unit;
            // No other kind is used.
            default:
                return unit;
        }
    }
}
