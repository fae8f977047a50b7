/*
 * Volley GET string request with its URL taken from a Kotlin ObjectRef at construction. Its
 * headers come from the form fragment's user session. Every network response first goes through
 * the session cookie handling and is then parsed by the standard string request.
 */
package app.onboarding4;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionStringRequest extends StringRequest {
    public final OnboardingFormFragment fragment;

    public SessionStringRequest(Ref.ObjectRef urlRef, OnboardingFormFragment frag, MandateListResultHandler rl, NomineeAuthHandler el) {
        // urlRef is dereferenced once, here; assigning a new element afterwards does not change
        // this request's URL.
        super(0, (String) urlRef.element, rl, el);
        this.fragment = frag;
    }

    @Override
    public Map getHeaders() {
        OnboardingFormFragment onboardingFormFragment = this.fragment;
        UserSession userSession = onboardingFormFragment.user;
        Intrinsics.checkNotNull(userSession);
        // Result unused: requireActivity is there for its attachment check, throwing
        // IllegalStateException once the fragment is detached.
        onboardingFormFragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        // A null response fails here, before the session or cookie handling is reached.
        Intrinsics.checkNotNullParameter(response, "response");
        OnboardingFormFragment onboardingFormFragment = this.fragment;
        UserSession userSession = onboardingFormFragment.user;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleResponseCookies(userSession, response, onboardingFormFragment.requireActivity());
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        // The parsed result is checked non-null before being handed back to Volley.
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }

}
