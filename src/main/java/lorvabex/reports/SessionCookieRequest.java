/*
 * GET StringRequest for ClientReportFragment whose reply goes to ToastResponseListener and whose
 * failures go to ErrorDialogListener. Headers are built from the fragment's session. Each
 * response's cookies are handed to AppUtils.handleResponseCookies with the session and context
 * before the inherited string parse.
 */
package lorvabex.reports;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class SessionCookieRequest extends StringRequest {
    public final ClientReportFragment fragment;

    public SessionCookieRequest(ClientReportFragment fragment, String url,
                         ToastResponseListener listener, ErrorDialogListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.session);
    }

    /**
     * Runs on Volley's network thread before the success listener sees the parsed string.
     */
    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        AppUtils.handleResponseCookies(this.fragment.session, networkResponse,
                this.fragment.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
