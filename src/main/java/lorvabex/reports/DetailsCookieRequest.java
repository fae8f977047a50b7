/*
 * A GET StringRequest tied to an ActivityFragment. It sends headers built from the fragment's
 * session. Before the standard string parse, it hands each network response and the fragment's
 * context to AppUtils.handleResponseCookies. Results go to a ReviewListResponseListener and
 * failures to a RequestErrorHandler.
 */
package lorvabex.reports;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.fragment.RequestErrorHandler;

import java.util.Map;

public final class DetailsCookieRequest extends StringRequest {
    public final ActivityFragment fragment;

    public DetailsCookieRequest(ActivityFragment fragment, String url,
                         ReviewListResponseListener listener, RequestErrorHandler errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        AppUtils.handleResponseCookies(this.fragment.session, networkResponse,
                this.fragment.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
