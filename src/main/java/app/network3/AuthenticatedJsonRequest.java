/*
 * Sends a JSON body for OrderFragment as a Volley POST (method 1). Headers are built from the
 * fragment's userSession, and each reply's cookies go to AppUtils before the standard JSON parse.
 */
package app.network3;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public final class AuthenticatedJsonRequest extends JsonObjectRequest {
    public final OrderFragment fragment;

    public AuthenticatedJsonRequest(OrderFragment orderFragment, String str, JSONObject jSONObject, Response.Listener resultResponseListener, Response.ErrorListener orderErrorListener) {
        super(1, str, jSONObject, resultResponseListener, orderErrorListener);
        this.fragment = orderFragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        OrderFragment orderFragment = this.fragment;
        // Cookies are handled before super parses the body, so they are stored even when the body
        // is not valid JSON and the request ends in a parse error.
        AppUtils.handleResponseCookies(orderFragment.userSession, networkResponse, orderFragment.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
