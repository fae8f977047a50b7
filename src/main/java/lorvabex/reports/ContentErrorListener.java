package lorvabex.reports;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;

/**
 * A failed shortener request: the screen shows the failure and the error goes through the app's
 * usual handling (session expiry, no network, server message).
 */
public final class ContentErrorListener implements Response.ErrorListener {
    public final ContentFragment fragment;

    public ContentErrorListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.showShortUrl("");
        AppUtils.handleVolleyError(error, fragment.session, fragment.context, "");
    }
}
