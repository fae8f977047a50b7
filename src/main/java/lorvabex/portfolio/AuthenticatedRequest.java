/*
 * Sends an authenticated Volley GET whose owner fragment, chosen by type, supplies both the
 * request headers and the session used for response cookies. Type 0 expects an ApiUrls fragment
 * and every other value a SummaryFragment; a mismatch fails at the cast.
 */
package lorvabex.portfolio;

import com.android.volley.toolbox.StringRequest;

import lorvabex.utils.BaseFragment;

import java.util.Map;

import summary.SummaryFragment;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthenticatedRequest extends StringRequest {
    public final int type;
    public final BaseFragment fragment;

    public AuthenticatedRequest(BaseFragment baseFragment, String str, Response.Listener responseListener, Response.ErrorListener errorListener, int i) {
        // Method 0 is Volley's GET.
        super(0, str, responseListener, errorListener);
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Map getHeaders() {
        switch (this.type) {
            case 0:
                // Headers are built by AppUtils from the fragment's context each time Volley asks
                // for them.
                return AppUtils.getHeaders(((ApiUrls) this.fragment).context);
            default:
                return AppUtils.getHeaders(((SummaryFragment) this.fragment).context);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.type) {
            case 0:
                ApiUrls apiUrls = (ApiUrls) this.fragment;
                // Cookies are handled against the fragment's session before StringRequest decodes
                // the body, on Volley's worker thread and ahead of the listener.
                AppUtils.handleResponseCookies(apiUrls.context, networkResponse, apiUrls.appSession);
                return super.parseNetworkResponse(networkResponse);
            default:
                SummaryFragment summaryFragment = (SummaryFragment) this.fragment;
                AppUtils.handleResponseCookies(summaryFragment.context, networkResponse, summaryFragment.appSession);
                return super.parseNetworkResponse(networkResponse);
        }
    }
}
