/*
 * Volley error listener for the upload request. It hides the progress dialog first. It then passes
 * the error, the activity's user session and the application context to the shared error handler,
 * with an empty string as the fourth argument.
 */
package app.mandate;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseUploadErrorListener implements Response.ErrorListener {
    public final BseUploadMandateActivity activity;
    public final AlertDialog progressDialog;

    public BseUploadErrorListener(AlertDialog alertDialog2, BseUploadMandateActivity bseUploadMandateActivity) {
        this.progressDialog = alertDialog2;
        this.activity = bseUploadMandateActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // The dialog is hidden before the null checks, so it does not stay on screen if a later
        // check throws.
        this.progressDialog.hide();
        Intrinsics.checkNotNull(volleyError);
        BseUploadMandateActivity bseUploadMandateActivity = this.activity;
        UserSession session = bseUploadMandateActivity.userSession;
        // A null session throws here and never reaches the shared handler.
        Intrinsics.checkNotNull(session);
        Context applicationContext = bseUploadMandateActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
    }
}
