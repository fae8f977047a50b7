/*
 * Volley error callback for the KYC details fragment. It passes the error, the fragment's session
 * and its context to AppUtils.handleVolleyError, with an empty last argument.
 */
package app.onboarding5;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;

public final class KycResponseListener implements Response.ErrorListener {
    public final KycDetailsFragment fragment;

    public KycResponseListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        // Both the error and the session must be non-null. If either is null, NullPointerException
        // is thrown before any handling.
        Intrinsics.checkNotNull(requestError);
        KycDetailsFragment kycDetailsFragment = this.fragment;
        UserSession userSession = kycDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        AppUtils.handleVolleyError(requestError, userSession, kycDetailsFragment.requireContext(), "");
    }
}
