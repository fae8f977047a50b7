/*
 * Volley error callback for the forgot-password request. It closes the progress dialog and hands
 * the error to AppUtils.handleApiError, together with the screen's session, application context,
 * domain name and the session's hosting path.
 */
package app.callbacks4;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.activity.ForgotPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordErrorListener(ProgressDialog progressDialog, ForgotPasswordActivity activity) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int unused = ForgotPasswordActivity.NO_VALUE;
        // The dialog is dismissed first, so it closes even if a later null check throws.
        this.progressDialog.dismiss();
        Intrinsics.checkNotNull(volleyError);
        ForgotPasswordActivity a = this.activity;
        // The activity's sessionManager is read twice and must be non-null on both reads, or
        // checkNotNull throws NullPointerException and the error is never handled.
        UserSession userSession = a.sessionManager;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = a.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String str2 = a.domainName;
        UserSession userSession2 = a.sessionManager;
        Intrinsics.checkNotNull(userSession2);
        // getHostingPath must not return null, or checkNotNullExpressionValue throws before
        // handleApiError runs.
        String hostingPath = userSession2.getHostingPath();
        Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
        AppUtils.handleApiError(volleyError, userSession, applicationContext, str2, hostingPath);
    }
}
