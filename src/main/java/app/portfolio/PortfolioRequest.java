/*
 * GET StringRequest for FilterSheet. Headers come from the sheet's userSession, and response
 * cookies go to that session before the body is parsed. The constructor fixes the success and
 * error handlers to ToastResponseListener and ProgressErrorListener.
 */
package app.portfolio;

import java.util.Map;

import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

// Request with FilterSheet's session headers.
public final class PortfolioRequest extends StringRequest {
    public final FilterSheet fragment;

    public PortfolioRequest(FilterSheet filterSheet, String url, ToastResponseListener toastResponseListener, ProgressErrorListener progressErrorListener) {
        super(Request.Method.GET, url, toastResponseListener, progressErrorListener);
        this.fragment = filterSheet;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(fragment.userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        FilterSheet filterSheet = fragment;
        // The sheet's baseActivity is passed along with the session so the cookie handler has an
        // activity to work with.
        AppUtils.handleResponseCookies(filterSheet.userSession, networkResponse, filterSheet.baseActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
