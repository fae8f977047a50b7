package app.callbacks3;

import app.progress.ProgressHelper;
import app.util2.AppUtils;

import lorvabex.client.activity.ClientActivity;

/**
 * Error callback for the request. The spinner is dismissed only when the flag is set, and the
 * error always goes to the shared handler.
 */
public final class LoginSuccessHandler implements v2.t_2 {
    public final ClientActivity activity;
    public final boolean refreshOnSuccess;

    public LoginSuccessHandler(ClientActivity activity, boolean refreshOnSuccess) {
        this.activity = activity;
        this.refreshOnSuccess = refreshOnSuccess;
    }

    @Override
    public final void g(v2.z volleyError) {
        boolean refresh = this.refreshOnSuccess;
        ClientActivity clientActivity = this.activity;
        if (refresh) {
            ProgressHelper.dismiss();
        }
        AppUtils.handleApiError(volleyError, clientActivity.appSession, clientActivity.getApplicationContext(), "");
    }
}
