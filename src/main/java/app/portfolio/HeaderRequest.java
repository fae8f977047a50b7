package app.portfolio;

import app.util2.AppUtils;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.listeners.AdapterClickListener;
import listeners.JsonResponseListener;

public final class HeaderRequest extends StringRequest {
    public final HeaderOwnerB owner;

    /**
     * Issues a GET (method 0) whose headers are built from the owner's context whenever Volley
     * requests them.
     */
    public HeaderRequest(HeaderOwnerB fragment, String url, JsonResponseListener listener, AdapterClickListener errorListener) {
        this.owner = fragment;
        super(0, url, listener, errorListener);
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(owner.context);
    }
}
