/*
 * Builds a Volley GET string request (method 0) that adds session headers, in one of two forms
 * chosen by the constructor. With an OnBoardingActivity owner (kind 0), headers come from that
 * activity's session and responses are parsed unchanged. With a Fragment owner (kind 1), the
 * session is looked up from the fragment's context on each call, and the raw network response goes
 * to AppUtils.handleResponseCookies before parsing. Both overrides switch on kind to pick the cast
 * for owner.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;
import androidx.fragment.app.Fragment;
import com.android.volley.Response.Listener;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthenticatedRequest extends StringRequest {

    // 0: owner is an OnBoardingActivity, 1: owner is a RequestContext
    public final int kind;

    public final Object owner;

    /**
     * Fragment form: it sets kind 1, so both overrides cast owner to Fragment.
     */
    public AuthenticatedRequest(Fragment requestContext, String str, Listener responseCallback, SessionErrorHandler2 sessionErrorHandler2) {
        super(0, str, responseCallback, sessionErrorHandler2);
        this.kind = 1;
        this.owner = requestContext;
    }

    @Override
    public final Map getHeaders() {
        switch (this.kind) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.owner;
                UserSession userSession = onBoardingActivity.userSession;
                // Throws NullPointerException if the activity has no session yet.
                Intrinsics.checkNotNull(userSession);
                onBoardingActivity.getApplicationContext();
                return AppUtils.getHeaders(userSession);
            default:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so header building fails for a request that outlives its fragment.
                return AppUtils.getHeaders(UserSession.getInstance(((Fragment) this.owner).requireContext()));
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.kind) {
            case 0:
                Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
            default:
                Fragment requestContext = (Fragment) this.owner;
                // Cookies are handled first for each response that reaches parsing, then
                // StringRequest decodes the body.
                AppUtils.handleResponseCookies(UserSession.getInstance(requestContext.requireContext()), networkResponse, requestContext.requireContext());
                return super.parseNetworkResponse(networkResponse);
        }
    }

    /**
     * The URL is taken from requestParams.element.
     */
    public AuthenticatedRequest(Ref.ObjectRef requestParams, OnBoardingActivity onBoardingActivity, FatcaCheckListener fatcaCheckListener, OnBoardingErrorListener2 onBoardingErrorListener2) {
        // The URL is read once here, so later changes to requestParams.element do not affect this
        // request.
        super(0, (String) requestParams.element, fatcaCheckListener, onBoardingErrorListener2);
        this.kind = 0;
        this.owner = onBoardingActivity;
    }
}
