/*
 * Volley error listener that passes every error to AppUtils.handleVolleyError with the
 * application's session, its application context and the "ignoreMessage" tag.
 */
package app.callbacks4;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;

public final class IgnoreErrorListener implements Response.ErrorListener {
    /**
     * Supplies both the session and the context for error handling.
     */
    public final AppApplication app;

    public IgnoreErrorListener(AppApplication appApplication) {
        this.app = appApplication;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        AppApplication appApplication = this.app;
        AppUtils.handleVolleyError(volleyError, appApplication.session, appApplication.getApplicationContext(), "ignoreMessage");
    }
}
