/*
 * Sends a GET string request whose headers are built from the fragment's user session. It passes
 * the response cookies to the session before Volley's normal string parsing runs, and the parsed
 * body goes to a BankListResponseListener.
 */
package app.accounts;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.Response;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthenticatedRequest extends StringRequest {
    public final AccountFragment fragment;

    public AuthenticatedRequest(AccountFragment fragment, String url, BankListResponseListener listener, Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET, so any parameters must already be in the URL.
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        AccountFragment fragment = this.fragment;
        // Cookie handling runs before the body is turned into a string, so it happens for every
        // response that reaches parsing.
        AppUtils.handleResponseCookies(fragment.userSession, response, fragment.appContext);
        return super.parseNetworkResponse(response);
    }
}
