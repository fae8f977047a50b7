/*
 * Builds a JSON POST request whose headers come from the owning client's session through
 * AppUtils.getHeaders. Each response first goes to AppUtils.handleResponseCookies and then to
 * Volley's standard JSON parsing.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthenticatedJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final ApiClient client;

    public AuthenticatedJsonRequest(String str, JSONObject jsonBody, ApiClient apiClient, JsonResponseListener jsonResponseListener, JsonErrorListener jsonErrorListener) {
        // The 1 is Volley's POST method code.
        super(1, str, jsonBody, jsonResponseListener, jsonErrorListener);
        this.client = apiClient;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = this.client.session;
        // A null session throws NullPointerException here before any headers are built.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        ApiClient apiClient = this.client;
        UserSession userSession = apiClient.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        // Cookies are handled before parsing, so they are processed even when the body is not
        // valid JSON.
        AppUtils.handleResponseCookies(userSession, networkResponse, apiClient.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
