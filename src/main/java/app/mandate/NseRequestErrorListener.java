/*
 * Error listener for the NSE JSON request. It hides the progress dialog, then passes the Volley
 * error, the activity's session and the application context to the shared handler, with an empty
 * string as the last argument.
 */
package app.mandate;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseRequestErrorListener implements Response.ErrorListener {
    public final AlertDialog progressDialog;
    public final NseMandateFormActivity activity;

    public NseRequestErrorListener(AlertDialog alertDialog2, NseMandateFormActivity nseMandateFormActivity) {
        this.progressDialog = alertDialog2;
        this.activity = nseMandateFormActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // hide only takes the dialog off the screen without dismissing it, so the same dialog
        // object can be shown again.
        this.progressDialog.hide();
        Intrinsics.checkNotNull(volleyError);
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        UserSession session = nseMandateFormActivity.session;
        // A null session throws here, after the dialog is already hidden.
        Intrinsics.checkNotNull(session);
        Context applicationContext = nseMandateFormActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
    }
}
