package app.onboarding5;

import app.http.RequestError;
import app.http.RequestErrorListener;
import app.runtime.RuntimeChecks;
import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * Passes request errors to AppUtils.handleVolleyError with the fragment's session and host
 * context, and an empty final argument.
 */
public final class KycResponseListener implements RequestErrorListener {
    public final KycDetailsFragment fragment;

    public KycResponseListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void onError(RequestError requestError) {
        RuntimeChecks.checkNotNull(requestError);
        KycDetailsFragment kycDetailsFragment = this.fragment;
        // Session and context are read when the error arrives, not when the request was made.
        UserSession userSession = kycDetailsFragment.userSession;
        RuntimeChecks.checkNotNull(userSession);
        AppUtils.handleVolleyError(requestError, userSession, kycDetailsFragment.requireHostContext(), "");
    }
}
