/*
 * Handles Volley errors for MFU transaction requests. It first dismisses the progress dialog shown
 * for the request. It then hands the error to the shared AppUtils handler with the activity's
 * session and application context.
 */
package app.transaction.callbacks;

import android.app.ProgressDialog;
import android.content.Context;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MfuErrorCallback implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final MfuTransactionActivity activity;

    public MfuErrorCallback(ProgressDialog progressDialog, MfuTransactionActivity activity) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Dismissed before the null checks, so the spinner closes even if a later check throws.
        progressDialog.dismiss();
        Intrinsics.checkNotNull(error);
        UserSession mSession = this.activity.session;
        Intrinsics.checkNotNull(mSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String str = "";
        // Passes an empty string as the last argument, the same as NseErrorCallback.
        AppUtils.handleVolleyError(error, mSession, applicationContext, str);
    }
}
