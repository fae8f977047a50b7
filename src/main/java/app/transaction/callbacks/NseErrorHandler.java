/*
 * Handles a failed NSE request by dismissing the progress dialog, then passing the error, session
 * and application context to AppUtils.handleVolleyError with an empty last argument.
 */
package app.transaction.callbacks;

import android.app.ProgressDialog;
import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

// Error handler
public final class NseErrorHandler implements Response.ErrorListener {

    // Variable
    public final NseTransactionActivity activity;
    public final ProgressDialog progressDialog;

    // Constructor
    public NseErrorHandler(ProgressDialog progressDialog, NseTransactionActivity activity) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The dialog is dismissed before the null checks, so it closes even when they throw.
        progressDialog.dismiss();
        Intrinsics.checkNotNull(volleyError);

        UserSession session = activity.session;
        // A null session throws NullPointerException here, before handleVolleyError is reached.
        Intrinsics.checkNotNull(session);
        Context context = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, session, context, "");
    }

}
