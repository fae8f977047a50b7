/*
 * Sends an authenticated GET for DetailFragment; the reply goes to a BankListResponseListener and
 * failures go to a FundErrorListener.
 */
package app.investment;

import java.util.Map;

import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthorizedJsonRequest
extends StringRequest {
    public final DetailFragment fragment;

    public AuthorizedJsonRequest(DetailFragment detailFragment, String url, BankListResponseListener bankListResponseListener, FundErrorListener fundErrorListener) {
        super(Request.Method.GET, url, bankListResponseListener, fundErrorListener);
        this.fragment = detailFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are built from the fragment's session each time Volley asks, so session changes
        // apply to later sends.
        return AppUtils.getHeaders(this.fragment.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Cookies are handed to the session before the body is decoded into the string the
        // listener receives.
        AppUtils.handleResponseCookies(this.fragment.session, networkResponse, this.fragment.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
