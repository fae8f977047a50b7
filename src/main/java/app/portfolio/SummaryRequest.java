/*
 * GET StringRequest for the portfolio detail call. Its success handler must be a
 * PortfolioDetailListener, and its headers are built from PortfolioFragment's userSession. Unlike
 * PortfolioRequest, it does not pass response cookies to the session.
 */
package app.portfolio;

import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import app.util2.AppUtils;
import com.android.volley.toolbox.StringRequest;

// Portfolio detail request with session headers.
public final class SummaryRequest extends StringRequest {
    public final PortfolioFragment owner;

    public SummaryRequest(PortfolioFragment portfolioFragment, String url, PortfolioDetailListener portfolioDetailListener, Response.ErrorListener errorCallback) {
        super(Request.Method.GET, url, portfolioDetailListener, errorCallback);
        this.owner = portfolioFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are built anew for each call from the session's current state.
        return AppUtils.getHeaders(owner.userSession);
    }
}
