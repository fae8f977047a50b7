package app.portfolio;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;

/** A request of ResultsScreen failed: the list shows its empty state and the error is reported. */
public final class JsonResponseListener2 implements Response.ErrorListener {
    public final ResultsScreen screen;

    public JsonResponseListener2(ResultsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        screen.onLoadFailed();
        if (screen.isAdded()) {
            AppUtils.handleVolleyError(error, screen.session, screen.host, "");
        }
    }
}
