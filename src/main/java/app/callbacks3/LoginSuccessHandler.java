/*
 * Volley error callback that dismisses the shared progress indicator only when refreshOnSuccess is
 * set, then reports the error with the activity's session and application context.
 */
package app.callbacks3;

import app.progress.ProgressHelper;
import app.util2.AppUtils;

import lorvabex.client.activity.ClientActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoginSuccessHandler implements Response.ErrorListener {
    public final ClientActivity activity;
    /**
     * Decides whether this handler closes the progress indicator; when false, the indicator is
     * left as it is.
     */
    public final boolean refreshOnSuccess;

    public LoginSuccessHandler(ClientActivity activity, boolean refreshOnSuccess) {
        this.activity = activity;
        this.refreshOnSuccess = refreshOnSuccess;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        boolean refresh = this.refreshOnSuccess;
        ClientActivity clientActivity = this.activity;
        if (refresh) {
            ProgressHelper.dismiss();
        }
        AppUtils.handleApiError(volleyError, clientActivity.appSession, clientActivity.getApplicationContext(), "");
    }
}
