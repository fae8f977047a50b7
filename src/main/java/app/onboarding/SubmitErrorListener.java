/*
 * Volley error callback for the document submit activity. It closes the loading dialog through
 * ResponseHelper, which also rejects a null error, then passes the error, the activity's session
 * and its application context to AppUtils.handleVolleyError.
 */
package app.onboarding;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import java.util.Objects;

import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SubmitErrorListener implements Response.ErrorListener {
    public final ProgressDialogHolder progressDialogHolder;
    public final BrokerBse_DocSubmitActivity activity;

    public SubmitErrorListener(ProgressDialogHolder progressDialogHolder, BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity) {
        this.progressDialogHolder = progressDialogHolder;
        this.activity = brokerBse_DocSubmitActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i = BrokerBse_DocSubmitActivity.initialCode;
        // The dialog is closed before the session check, so a null session still leaves no dialog
        // open when NullPointerException is thrown.
        ResponseHelper.dismissLoading(this.progressDialogHolder, volleyError);
        UserSession userSession = this.activity.userSession;
        Objects.requireNonNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
