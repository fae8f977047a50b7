/*
 * Handles a failed Volley request of NseUploadMandateActivity's upload. It hides the progress
 * dialog given at construction and hands the error to the shared Volley error handling, with the
 * activity's session and application context.
 */
package app.mandate;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class NseUploadErrorCallback implements Response.ErrorListener {
    public final AlertDialog progressDialog;
    public final NseUploadMandateActivity activity;

    public NseUploadErrorCallback(AlertDialog appAlertDialog, NseUploadMandateActivity nseUploadMandateActivity) {
        this.progressDialog = appAlertDialog;
        this.activity = nseUploadMandateActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        // hide() keeps the dialog object rather than dismissing it. It runs first, so the dialog
        // goes away even if the null checks below throw.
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
