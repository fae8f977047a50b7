/*
 * Issues a GET for the onboarding fragment and delivers the body as a String, with the same
 * session headers and response-header handling as the JSON POST request.
 */
package app.listeners;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class OnboardingStringRequest extends StringRequest {
    public final BrokerNseOnboardingFragment fragment;

    public OnboardingStringRequest(Ref.ObjectRef params, BrokerNseOnboardingFragment fragment, ArnListResponseListener responseListener, VolleyErrorListener errorListener) {
        // 0 is a GET request; params holds the url.
        super(0, (String) params.element, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        BrokerNseOnboardingFragment fragment = this.fragment;
        UserSession session = fragment.session;
        // Throws IllegalStateException if the fragment is detached; the returned activity is
        // discarded.
        fragment.requireActivity();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        BrokerNseOnboardingFragment fragment = this.fragment;
        UserSession session = fragment.session;
        // Runs on Volley's network thread; requireActivity here also throws if the fragment has
        // been detached by then.
        AppUtils.handleResponseHeaders(session, response, fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
