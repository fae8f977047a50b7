/*
 * POST JSON request for ClientActivity. Its headers come from AppUtils.getHeaders with the
 * activity's session, and each raw reply goes through AppUtils.handleResponseCookies before normal
 * JSON parsing. Results go to ClientFetchResponseListener and failures to ClientErrorListener.
 */
package app.callbacks3;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.client.activity.ClientActivity;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class ClientJsonRequest extends JsonObjectRequest {


    public final ClientActivity activity;

    public ClientJsonRequest(ClientActivity clientActivity, String url, JSONObject jsonBody, ClientFetchResponseListener clientFetchResponseListener, ClientErrorListener clientErrorListener) {
        super(1, url, jsonBody, clientFetchResponseListener, clientErrorListener);
        this.activity = clientActivity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        ClientActivity clientActivity = this.activity;
        UserSession userSession = clientActivity.userSession;
        clientActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.JsonObjectRequest
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        ClientActivity clientActivity = this.activity;
        // Cookies are handled before super parses the body, so they are processed even when the
        // body is not valid JSON and the request ends in an error.
        AppUtils.handleResponseCookies(clientActivity.userSession, networkResponse, clientActivity.getApplicationContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
