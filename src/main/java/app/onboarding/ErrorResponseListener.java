/*
 * Error path for requests made by BrokerBseOnboardingDetailsFragment: the fragment's user session
 * and context travel with each error, and the last argument is an empty string.
 */
package app.onboarding;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/** Passes Volley errors to AppUtils.handleVolleyError. */
public final class ErrorResponseListener implements Response.ErrorListener {
    public final BrokerBseOnboardingDetailsFragment fragment;
    public ErrorResponseListener(BrokerBseOnboardingDetailsFragment h) { this.fragment = h; }
    @Override
    public void onErrorResponse(VolleyError error) {
        Intrinsics.checkNotNull(error);
        BrokerBseOnboardingDetailsFragment sh = this.fragment;
        UserSession session = sh.userSession;
        Intrinsics.checkNotNull(session);
        // requireContext throws IllegalStateException once the fragment is detached, so an error
        // arriving after that never reaches the handler. A null userSession fails earlier with
        // NullPointerException.
        AppUtils.handleVolleyError(error, session, sh.requireContext(), "");
    }
}
