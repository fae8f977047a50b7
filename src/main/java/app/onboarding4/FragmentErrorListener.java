package app.onboarding4;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * Sends network errors to the shared handler, using the fragment's client session and app context.
 */
public final class FragmentErrorListener implements v2.t_2 {
    public final KraDetailsFragment fragment;

    public FragmentErrorListener(KraDetailsFragment kraDetailsFragment) {
        this.fragment = kraDetailsFragment;
    }

    @Override
    public final void g(v2.z volleyError) {
        E8.n_2.b(volleyError);
        UserSession userSession = this.fragment.clientSession;
        E8.n_2.b(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, this.fragment.getAppContext(), "");
    }
}
