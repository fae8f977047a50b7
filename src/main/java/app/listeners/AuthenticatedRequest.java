/*
 * A Volley GET request (method 0) for the URL held in a Kotlin ObjectRef. It takes its headers
 * from the owning fragment's UserSession and passes every response through
 * AppUtils.handleResponseCookies before the usual string parsing. The session is read from the
 * fragment on each call, so it must be set by the time headers are built or a response arrives, or
 * checkNotNull throws.
 */
package app.listeners;

import app.callbacks.ModeCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class AuthenticatedRequest extends StringRequest {
    public final BrokerPendingOnboardFragment owner;

    public AuthenticatedRequest(Ref.ObjectRef params, BrokerPendingOnboardFragment owner, OnboardingResponseCallback listener, ModeCallback errorListener) {
        // params.element is read once here, so changing the ref later does not change this
        // request's URL.
        super(0, (String) params.element, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public final Map getHeaders() {
        BrokerPendingOnboardFragment brokerPendingOnboardFragment = this.owner;
        UserSession userSession = brokerPendingOnboardFragment.sessionManager;
        Intrinsics.checkNotNull(userSession);
        brokerPendingOnboardFragment.requireContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        BrokerPendingOnboardFragment brokerPendingOnboardFragment = this.owner;
        UserSession userSession = brokerPendingOnboardFragment.sessionManager;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        // requireContext throws IllegalStateException if the fragment has detached by the time the
        // response is parsed.
        AppUtils.handleResponseCookies(userSession, networkResponse, brokerPendingOnboardFragment.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
