package app.onboarding2;

import app.util2.AppUtils;

public final class VolleyErrorHandler3 implements D8.c_2 {
    public final ProfileListFragment owner;

    /**
     * Same handling as ComposedCallback kind 0.
     */
    public VolleyErrorHandler3(ProfileListFragment profileListFragment) {
        this.owner = profileListFragment;
    }

    @Override
    public final Object j(Object obj) {
        // Every network error goes to the shared handler with the fragment's session and app.
        v2.z volleyError = (v2.z) obj;
        E8.n_2.e(volleyError, "volleyError");
        ProfileListFragment profileListFragment = this.owner;
        AppUtils.handleVolleyError(volleyError, profileListFragment.session, profileListFragment.app, "");
        return p8.G_2.a;
    }
}
