/*
 * Volley GET string request that reads its URL from a Kotlin ObjectRef once, at construction. It
 * adds session headers built from the owning form fragment's user, and passes each network
 * response through the session cookie handling before standard string parsing.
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

public final class SessionJsonRequest extends StringRequest {
    public final OnboardingFormFragment fragment;

    public SessionJsonRequest(Ref.ObjectRef urlRef, OnboardingFormFragment frag, ArnListCallback rl, MandateResponseHandler el) {
        // The ObjectRef is read only here, so later changes to urlRef.element do not affect this
        // request.
        super(0, (String) urlRef.element, rl, el);
        this.fragment = frag;
    }

    @Override
    public Map getHeaders() {
        OnboardingFormFragment onboardingFormFragment = this.fragment;
        UserSession userSession = onboardingFormFragment.user;
        Intrinsics.checkNotNull(userSession);
        // Called only for its check: requireActivity throws IllegalStateException if the fragment
        // is detached, so no headers are built for it.
        onboardingFormFragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        OnboardingFormFragment onboardingFormFragment = this.fragment;
        UserSession userSession = onboardingFormFragment.user;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        // Cookies reach the session before the body is parsed, so they are stored even if the
        // listener later ignores the body.
        AppUtils.handleResponseCookies(userSession, response, onboardingFormFragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
