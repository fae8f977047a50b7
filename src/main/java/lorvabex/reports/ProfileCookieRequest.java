/*
 * GET StringRequest for ClientReportFragment whose reply goes to FhEmailResponseListener and whose
 * failures go to ErrorHandlerListener. Headers come from the fragment's session. Each response is
 * passed to AppUtils.handleResponseCookies with that session and context before the default string
 * parse.
 */
package lorvabex.reports;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class ProfileCookieRequest extends StringRequest {
    public final ClientReportFragment fragment;

    public ProfileCookieRequest(ClientReportFragment fragment, String url,
                         FhEmailResponseListener listener, ErrorHandlerListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.session);
    }

    /**
     * Volley calls this on its network thread, so cookie handling runs off the main thread.
     */
    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        AppUtils.handleResponseCookies(this.fragment.session, networkResponse,
                this.fragment.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
