/*
 * Sends a POST whose body is a JSON object, attaching headers built from the host fragment's
 * investor session. Before Volley parses the reply as JSON, each response's cookies are passed
 * back to that session. Both overrides read the fragment's fields at call time, so the fragment
 * must still hold a session when the request runs.
 */
package app.forms2;


import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class HeaderJsonRequest extends JsonObjectRequest {
    public final PurchaseFragment host;

    public HeaderJsonRequest(String url, JSONObject body, PurchaseFragment host, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Method.POST, url, body, responseListener, errorListener);
        this.host = host;
    }

    @Override
    public final Map getHeaders() {
        PurchaseFragment orderFragment = this.host;
        UserSession investor = orderFragment.investor;
        // Intrinsics.checkNotNull throws a NullPointerException if investor or the fragment's host
        // activity is null, so a request without a session fails here.
        Intrinsics.checkNotNull(investor);
        Intrinsics.checkNotNull(orderFragment.host);
        return AppUtils.getHeaders(investor);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        PurchaseFragment orderFragment = this.host;
        UserSession investor = orderFragment.investor;
        Intrinsics.checkNotNull(investor);
        // requireActivity throws IllegalStateException once the fragment is detached, so a late
        // response fails before its cookies or body are handled.
        AppUtils.handleResponseCookies(investor, networkResponse, orderFragment.requireActivity());
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
