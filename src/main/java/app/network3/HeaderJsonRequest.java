/*
 * Volley GET request (method 0) for an OrderFragment that delivers the raw response string to a
 * PortfolioResponseListener and errors to a RequestErrorListener. Headers are built from the
 * fragment's session. Each response goes through AppUtils.handleResponseCookies with that session
 * and the fragment's host before the normal string parsing runs.
 */
package app.network3;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class HeaderJsonRequest extends StringRequest {
    public final OrderFragment fragment;

    public HeaderJsonRequest(OrderFragment orderFragment, String str, PortfolioResponseListener portfolioResponseListener, RequestErrorListener requestErrorListener) {
        super(0, str, portfolioResponseListener, requestErrorListener);
        this.fragment = orderFragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        OrderFragment orderFragment = this.fragment;
        // This runs on Volley's worker thread before delivery, so cookie handling completes before
        // the success listener sees the body.
        AppUtils.handleResponseCookies(orderFragment.session, networkResponse, orderFragment.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
