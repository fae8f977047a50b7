/*
 * A Volley GET string request (method 0) whose reply and errors go to the supplied listeners. Its
 * headers come from AppUtils, built from the summary fragment's context.
 */
package app.portfolio;

import app.util2.AppUtils;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;
import app.util2.AppDispatchers;

public final class LegacyHeaderRequest extends StringRequest {
    public final summary.SummaryFragment owner;

    public LegacyHeaderRequest(summary.SummaryFragment fragment, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.owner = fragment;
    }

    @Override
    public final Map getHeaders() {
        // Volley reads this at send time, so owner.context must still be usable then.
        return AppUtils.getHeaders(owner.context);
    }
}
