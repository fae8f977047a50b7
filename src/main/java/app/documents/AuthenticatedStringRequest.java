/*
 * Sends a Volley GET string request that carries the session's headers and saves the response
 * cookies into the host fragment's user session. It does that before StringRequest turns the body
 * into a string, and the host fragment supplies both the session and the context.
 */
package app.documents;

import java.util.Map;

import app.util2.AppUtils;

import app.transaction.callbacks.BseClickCallback;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthenticatedStringRequest extends StringRequest {
    public final DocumentsFragment host;

    public AuthenticatedStringRequest(DocumentsFragment host,
                                      String postUrl,
                                      BseClickCallback postResponseListener,
                                      ViewErrorListener errorListener) {
        // The method is fixed to GET whatever the url parameter is called, and the listeners go
        // straight to StringRequest.
        super(Method.GET, postUrl, postResponseListener, errorListener);
        this.host = host;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(host.userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        DocumentsFragment outer = this.host;
        // Cookies are stored first, so the session is updated for every response that reaches
        // parsing, before the body is decoded.
        AppUtils.setCookies(outer.userSession, response, outer.context);
        return super.parseNetworkResponse(response);
    }
}
