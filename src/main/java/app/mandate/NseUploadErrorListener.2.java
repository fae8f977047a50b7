package app.mandate;

import android.content.Context;

import app.network.RequestError;
import app.network3.RequestErrorListener;
import app.ui.callbacks.AppAlertDialog;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Network-failure handler for the NSE mandate upload. Error display is left to
 * AppUtils.handleVolleyError.
 */
public final class NseUploadErrorListener implements RequestErrorListener {
    public final AppAlertDialog progressDialog;
    public final NseUploadMandateActivity activity;

    public NseUploadErrorListener(AppAlertDialog appAlertDialog, NseUploadMandateActivity nseUploadMandateActivity) {
        this.progressDialog = appAlertDialog;
        this.activity = nseUploadMandateActivity;
    }

    @Override
    public final void onErrorResponse(RequestError requestError) {
        int i = NseUploadMandateActivity.DEFAULT_VALUE;
        // The dialog is hidden before the null checks. Those checks throw NullPointerException
        // when the error or the activity's session is null.
        this.progressDialog.hide();
        Intrinsics.checkNotNull(requestError);
        NseUploadMandateActivity nseUploadMandateActivity = this.activity;
        UserSession userSession = nseUploadMandateActivity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = nseUploadMandateActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(requestError, userSession, applicationContext, "");
    }
}
