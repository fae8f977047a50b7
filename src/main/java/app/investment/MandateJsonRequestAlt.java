/*
 * Builds an authenticated GET for DetailFragment. It takes its headers from the session and feeds
 * each response's cookies back into it before the body is parsed as a string.
 */
package app.investment;

import java.util.Map;

import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class MandateJsonRequestAlt
extends StringRequest {
    public final DetailFragment fragment;

    /**
     * Java picks this overload when the arguments are exactly an OrderListResponseListener and a
     * MandateErrorListener; it behaves the same as the general constructor below.
     */
    public MandateJsonRequestAlt(DetailFragment detailFragment, String url, OrderListResponseListener orderListResponseListener, MandateErrorListener mandateErrorListener) {
        super(Request.Method.GET, url, orderListResponseListener, mandateErrorListener);
        this.fragment = detailFragment;
    }

    /** The same GET with any listener pair, e.g. the mandate lookup from PaymentSubmitListener. */
    public MandateJsonRequestAlt(DetailFragment detailFragment, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.fragment = detailFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.getHeaders(this.fragment.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Cookie handling runs before the string parse, so the session is updated before any
        // listener sees the body.
        AppUtils.handleResponseCookies(this.fragment.session, networkResponse, this.fragment.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
