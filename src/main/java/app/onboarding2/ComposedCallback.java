package app.onboarding2;

import app.util2.AppUtils;

import g9.R0_2;

/**
 * One callback class with two roles chosen by kind. Target must be a ProfileListFragment for kind
 * 0 and an R0_2 otherwise, or the cast throws ClassCastException.
 */
public final class ComposedCallback implements D8.c_2 {
    public final int kind;
    public final Object target;

    public ComposedCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object j(Object obj) {
        p8.G_2 unit = p8.G_2.a;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Forwards the network error with the fragment's session and app and an empty string
            // as the last argument.
            case 0:
                v2.z volleyError = (v2.z) obj;
                E8.n_2.e(volleyError, "volleyError");
                ProfileListFragment profileListFragment = (ProfileListFragment) obj2;
                AppUtils.handleVolleyError(volleyError, profileListFragment.session, profileListFragment.app, "");
                return unit;
            // Declares exactly three elements, in the order first, second, third.
            default:
                e9.a_2 builder = (e9.a_2) obj;
                E8.n_2.e(builder, "$this$buildClassSerialDescriptor");
                R0_2 tripleData = (R0_2) obj2;
                e9.a_2.a(builder, "first", tripleData.a.b());
                e9.a_2.a(builder, "second", tripleData.b.b());
                e9.a_2.a(builder, "third", tripleData.c.b());
                return unit;
        }
    }
}
