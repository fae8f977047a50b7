/*
 * Handles a failed request on the MFU mandate form. It hides the progress dialog, then passes the
 * error to the shared error handler with the form's session and application context.
 */
package app.mandate;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MfuMandateErrorListener implements Response.ErrorListener {
    public final AlertDialog dialog;
    public final MfuMandateFormActivity activity;

    public MfuMandateErrorListener(AlertDialog alertDialog2, MfuMandateFormActivity mfuMandateFormActivity) {
        this.dialog = alertDialog2;
        this.activity = mfuMandateFormActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AlertDialog alertDialog2 = this.dialog;
        int initialCode = MfuMandateFormActivity.INITIAL_CODE;
        // The dialog is hidden first, so it leaves the screen even if a check below throws. hide
        // keeps the dialog object, unlike dismiss.
        alertDialog2.hide();
        Intrinsics.checkNotNull(error);
        MfuMandateFormActivity mfuMandateFormActivity = this.activity;
        UserSession userSession = mfuMandateFormActivity.session;
        // A null session throws here, so the shared handler is only reached with a session.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = mfuMandateFormActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
