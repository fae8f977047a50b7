/*
 * Volley GET string request (method 0) whose headers come from the application's session, with
 * results going to the given JSON and error listeners.
 */
package app.callbacks4;

import app.listeners.JsonResultListener;
import app.util2.AppUtils;
import com.android.volley.toolbox.StringRequest;
import lorvabex.activity.AppApplication;

import java.util.Map;

public final class AppHeaderRequest extends StringRequest {
    public final AppApplication application;

    public AppHeaderRequest(AppApplication appApplication, String url, JsonResultListener jsonResultListener, IgnoreErrorListener ignoreErrorListener) {
        super(0, url, jsonResultListener, ignoreErrorListener);
        this.application = appApplication;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getDeviceTokenCookieHeaders(this.application.session);
    }
}
