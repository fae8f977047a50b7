/*
 * Volley GET string request whose headers come from the owning Dialog2's session each time Volley
 * asks for them. Responses go to the DialogResponseListener and errors to the DownloadListener2.
 */
package app.client.profile;

import java.util.Map;

import app.util2.AppUtils;

import com.android.volley.toolbox.StringRequest;
import app.util2.DownloadListener2;

public final class AuthorizedRequest extends StringRequest {
    public final Dialog2 host;

    public AuthorizedRequest(Dialog2 dialog, String url, DialogResponseListener listener, DownloadListener2 errorListener) {
        super(0, url, listener, errorListener);
        this.host = dialog;
    }

    @Override
    public final Map getHeaders() {
        // Built on every call, so a session changed after construction still supplies the headers.
        return AppUtils.getBasicHeaders(this.host.session);
    }
}
