/*
 * A Volley string request using method 0 (GET) that passes its reply and errors to the given
 * listeners. It attaches headers that AppUtils builds from the owning summary fragment's context.
 */
package app.portfolio;

import app.util2.AppUtils;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.listeners.AdapterClickListener;

public final class HeaderRequest extends StringRequest {
    public final summary.SummaryFragment owner;

    public HeaderRequest(summary.SummaryFragment fragment, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.owner = fragment;
    }

    @Override
    public final Map getHeaders() {
        // Volley calls this when sending, so the owner's context is read at that moment.
        return AppUtils.getHeaders(owner.context);
    }
}
