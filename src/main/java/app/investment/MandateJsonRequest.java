/*
 * Performs the GET whose reply MandateResponseListener turns into DetailFragment's mandate list; a
 * TopSchemeSearchHandler is the error listener.
 */
package app.investment;

import java.util.Map;

import app.fund.pick.TopSchemeSearchHandler;
import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class MandateJsonRequest
extends StringRequest {
    public final DetailFragment fragment;

    public MandateJsonRequest(DetailFragment detailFragment, String url, MandateResponseListener mandateResponseListener, TopSchemeSearchHandler topSchemeSearchHandler) {
        super(Request.Method.GET, url, mandateResponseListener, topSchemeSearchHandler);
        this.fragment = detailFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Session-based headers from AppUtils are attached each time Volley asks for them.
        return AppUtils.getHeaders(this.fragment.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // The response's cookies go to the session and context first; the value returned is
        // StringRequest's own parse of the body.
        AppUtils.handleResponseCookies(this.fragment.session, networkResponse, this.fragment.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
