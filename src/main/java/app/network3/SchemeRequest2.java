/*
 * GET string request for an order fragment. Each call carries headers built from the fragment's
 * session. Response cookies are handed to the app before Volley's normal string parsing, and the
 * parsed result then reaches the given listeners.
 */
package app.network3;

import java.util.Map;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * API Request
 */
@SuppressWarnings("WeakerAccess")
public final class SchemeRequest2 extends StringRequest {
    public final OrderFragment owner;

    public SchemeRequest2(OrderFragment owner,
                          String url,
                          SchemeListResponseListener schemeListResponseListener,
                          SchemeErrorListener schemeErrorListener) {
        super(Request.Method.GET, url, schemeListResponseListener, schemeErrorListener);
        this.owner = owner;
    }

    @Override
    public final Map getHeaders() {
        // Headers are rebuilt from userSession on every call, so session changes apply to retries.
        return AppUtils.getHeaders(owner.userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // This runs on Volley's network thread before the body is parsed, so cookies are processed
        // even if the listener later fails.
        AppUtils.handleResponseCookies(owner.userSession, networkResponse, owner.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
