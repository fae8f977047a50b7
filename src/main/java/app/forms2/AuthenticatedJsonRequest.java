/*
 * Sends a POST with a JSON body and builds its headers from the host fragment's session. Each raw
 * response goes through cookie handling and then the standard JSON parsing, and the parsed
 * JSONObject reaches the placement listener, while transport errors go to the payment error
 * listener.
 */
package app.forms2;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthenticatedJsonRequest extends JsonObjectRequest {
    public final SipFragment host;

    public AuthenticatedJsonRequest(SipFragment host, String url, JSONObject body, OrderPlacementResponseListener responseListener, PaymentErrorListener2 errorListener) {
        super(Method.POST, url, body, responseListener, errorListener);
        this.host = host;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.host.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        SipFragment host = this.host;
        // Cookies are handled before parsing, so they are recorded even when the body then fails
        // to parse.
        AppUtils.handleResponseCookies(host.session, response, host.context);
        return super.parseNetworkResponse(response);
    }
}
