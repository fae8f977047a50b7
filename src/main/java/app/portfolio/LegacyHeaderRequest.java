package app.portfolio;

import app.util2.AppUtils;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;
import app.util2.AppDispatchers;

public final class LegacyHeaderRequest extends StringRequest {
    public final RequestOwner owner;

    /**
     * Method 0 is Volley's GET; headers come from the owner's context each time Volley asks for
     * them.
     */
    public LegacyHeaderRequest(RequestOwner fragment, String url, DatePickerHost listener, AppDispatchers errorListener) {
        this.owner = fragment;
        super(0, url, listener, errorListener);
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(owner.context);
    }
}
