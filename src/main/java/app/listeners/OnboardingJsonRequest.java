/*
 * Sends a JSON body by POST for the onboarding fragment, attaching headers built from the
 * fragment's session and passing each raw response to AppUtils.handleResponseHeaders before Volley
 * parses the body into a JSONObject.
 */
package app.listeners;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class OnboardingJsonRequest extends JsonObjectRequest {
    public final BrokerNseOnboardingFragment fragment;

    public OnboardingJsonRequest(String url, JSONObject requestBody, BrokerNseOnboardingFragment fragment, KycResponseListener responseListener, ResponseHandler errorListener) {
        // 1 is a POST request.
        super(1, url, requestBody, (Response.Listener) responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        BrokerNseOnboardingFragment fragment = this.fragment;
        UserSession session = fragment.session;
        // requireActivity throws IllegalStateException when the fragment is detached, so headers
        // are built only while it is attached; its return value is unused.
        fragment.requireActivity();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        BrokerNseOnboardingFragment fragment = this.fragment;
        UserSession session = fragment.session;
        // Runs on Volley's network thread, before the base class parses the body.
        AppUtils.handleResponseHeaders(session, response, fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
