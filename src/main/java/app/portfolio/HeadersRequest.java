/*
 * A GET StringRequest whose success and error go to ResponseListener and ErrorListener, sending
 * headers built from the host fragment's session.
 */
package app.portfolio;

import app.util2.AppUtils;

import java.util.Map;

public final class HeadersRequest extends com.android.volley.toolbox.StringRequest {
    public final PortfolioFragment host;

    public HeadersRequest(PortfolioFragment host, String url, ResponseListener responseListener, ErrorListener errorListener) {
        super(com.android.volley.Request.Method.GET, url, responseListener, errorListener);
        this.host = host;
    }

    /**
     * Headers are built from the session each time Volley asks, not fixed when the request is
     * made.
     */
    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.host.session);
    }
}
