/*
 * Volley GET request for an OrderFragment that delivers the reply as a string, with its headers
 * and response cookies handled through the fragment's userSession. Volley calls getHeaders when it
 * sends the request and parseNetworkResponse when the reply arrives. Both read
 * fragment.userSession at that moment, so it must still be set for the life of the request.
 */
package app.network3;

import java.util.Map;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


/**
 * StringRequest that adds the session headers and lets the session
 * handle the response.
 */
public final class AuthenticatedStringRequest extends StringRequest {

    public final OrderFragment fragment;

    public AuthenticatedStringRequest(OrderFragment fragment, String url,
                                      Response.Listener listener,
                                      ProgressErrorListener2 errorListener) {
        super(0, url, listener, errorListener);  // 0 = Method.GET
        this.fragment = fragment;
    }

    @Override
    public Map getHeaders() {
        // The header map comes entirely from AppUtils and the session; StringRequest's own
        // getHeaders is not called, so no headers from the superclass are merged in.
        return AppUtils.getHeaders(fragment.userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        // The response cookies go to the session first; StringRequest then decodes the body
        // unchanged.
        AppUtils.handleResponseCookies(fragment.userSession, response, fragment.hostActivity);
        return super.parseNetworkResponse(response);
    }
}
