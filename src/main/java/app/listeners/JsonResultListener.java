package app.listeners;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;
import lorvabex.activity.AppApplication;

/**
 * Success listener of the application-level GET (AppHeaderRequest, sent with the device-token
 * cookie headers). Like the screens' listeners, it saves the session's refresh key from an
 * accepted answer; IgnoreErrorListener is its error side.
 */
public final class JsonResultListener implements Response.Listener {
    public final AppApplication application;

    public JsonResultListener(AppApplication application) {
        this.application = application;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject json = new JSONObject((String) response);
            if (json.optInt("status") == 0 && application.session != null) {
                AppUtils.saveRefreshKey(application.session);
            }
        } catch (JSONException ignored) {
        }
    }
}
