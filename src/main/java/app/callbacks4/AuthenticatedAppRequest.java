/*
 * Volley string request whose headers are rebuilt from the application's session by
 * AppUtils.getBasicHeaders whenever Volley asks for them, so later session changes reach requests
 * sent afterwards.
 */
package app.callbacks4;

import lorvabex.activity.AppApplication;

import java.util.Map;

import app.documents.NavUpdateResponseListener;
import app.util2.AppUtils;
import com.android.volley.toolbox.StringRequest;

/**
 * GET StringRequest that sends the application session's basic headers.
 */
public final class AuthenticatedAppRequest extends StringRequest {

    public final AppApplication application;

    public AuthenticatedAppRequest(AppApplication application, String url,
                                    NavUpdateResponseListener listener, NoOpErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.application = application;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getBasicHeaders(application.session);
    }
}
