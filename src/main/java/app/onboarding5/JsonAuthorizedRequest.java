/*
 * Posts a JSON body through Volley (method 1) with headers built from the onboarding details
 * fragment's user session. Each raw response first has its cookies stored into that session
 * through AppUtils.handleResponseCookies, then is parsed as a JSONObject for the response handler.
 */
package app.onboarding5;

import app.listeners.ApiResponseHandler;
import app.listeners.ResponseErrorListener;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonAuthorizedRequest extends JsonObjectRequest {
    public final OnboardingDetailsFragment fragment;

    public JsonAuthorizedRequest(String url, JSONObject body, OnboardingDetailsFragment onboardingDetailsFragment, ApiResponseHandler apiResponseHandler, ResponseErrorListener responseErrorListener) {
        // The response handler is cast to Response.Listener so JsonObjectRequest accepts it; it
        // receives the parsed JSONObject.
        super(1, url, body, (Response.Listener) apiResponseHandler, responseErrorListener);
        this.fragment = onboardingDetailsFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // requireActivity is called only for its check, so headers cannot be built once the
        // fragment is detached.
        this.fragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        AppUtils.handleResponseCookies(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
