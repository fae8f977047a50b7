/*
 * Sends a GET for the SIP fragment with headers from its session. Before the body is parsed as a
 * string, response cookies are stored through handleResponseCookies with the fragment's host.
 */
package app.forms2;

import app.portfolio.FragmentErrorListener;
import app.portfolio.SipDetailsListener;
import app.util2.AppUtils;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class SessionStringRequest extends StringRequest {
    public final SipFragment owner;

    public SessionStringRequest(SipFragment sipFragment, String url, SipDetailsListener sipDetailsListener, FragmentErrorListener fragmentErrorListener) {
        super(Method.GET, url, sipDetailsListener, fragmentErrorListener);
        this.owner = sipFragment;
    }

    @Override // com.android.volley.toolbox.StringRequest
    public final Map getHeaders() {
        // Headers are built from the session on each call, so the session current when Volley asks
        // for them is used.
        return AppUtils.getHeaders(this.owner.session);
    }

    @Override // com.android.volley.toolbox.StringRequest
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        SipFragment sipFragment = this.owner;
        AppUtils.handleResponseCookies(sipFragment.session, networkResponse, sipFragment.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
