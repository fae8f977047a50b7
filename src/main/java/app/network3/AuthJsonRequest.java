/*
 * Sends a JSON body as a Volley POST tied to the investor session of a SystematicPlanFragment.
 * Request headers come from that session, and cookies in each reply are handed back to it before
 * the body is parsed into a JSONObject for the listener.
 */
package app.network3;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.onboarding4.NomineeAuthHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthJsonRequest extends JsonObjectRequest {
    public final SystematicPlanFragment fragment;

    public AuthJsonRequest(String url, JSONObject payload, SystematicPlanFragment fragment, NseOrderCallback2 listener, NomineeAuthHandler errorListener) {
        // Method code 1 is Volley's POST.
        super(1, url, payload, (Response.Listener) listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session and host must both be set by the time Volley asks for headers, or the null
        // checks throw NullPointerException.
        UserSession session = this.fragment.investorSession;
        Intrinsics.checkNotNull(session);
        FragmentActivity host = this.fragment.host;
        Intrinsics.checkNotNull(host);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        UserSession session = fragment.investorSession;
        Intrinsics.checkNotNull(session);
        FragmentActivity host = fragment.host;
        Intrinsics.checkNotNull(host);
        // Cookies are stored before the superclass parse, so they are kept even when the body is
        // not valid JSON.
        AppUtils.handleResponseCookies(session, response, host);
        Response<JSONObject> result = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(result, "parseNetworkResponse(...)");
        return result;
    }
}
