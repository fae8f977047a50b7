package app.network2;

import E8.n_2;

import java.util.Map;

import org.json.JSONObject;

import util.AppUtils;
import util.UserSession;

import v2.l_2;
import v2.v_2;

public final class AuthenticatedJsonRequest extends com.android.volley.toolbox.j {
    public final ApiClient client;

    public AuthenticatedJsonRequest(String str, JSONObject jsonBody, ApiClient apiClient, JsonResponseListener jsonResponseListener, JsonErrorListener jsonErrorListener) {
        super(1, str, jsonBody, jsonResponseListener, jsonErrorListener);
        this.client = apiClient;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = this.client.session;
        n_2.b(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final v_2 parseNetworkResponse(l_2 networkResponse) {
        ApiClient apiClient = this.client;
        UserSession userSession = apiClient.session;
        n_2.b(userSession);
        n_2.b(networkResponse);
        // Cookies from every response go to the session before the base class parses the body, so
        // they are kept even if parsing fails.
        AppUtils.handleResponseCookies(userSession, networkResponse, apiClient.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
