/*
 * Volley error listener tied to a BankListNseActivity. It first closes the progress indicator held
 * by progressHolder, then passes the error, the activity's user session and the application
 * context to the shared Volley error handler.
 */
package app.bank.callbacks;

import app.onboarding.ResponseHelper;

import android.content.Context;

import lorvabex.client.bank.BankListNseActivity;

import app.util2.AppUtils;

import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;

import com.android.volley.VolleyError;

import lorvabex.ui.callbacks.ProgressDialogHolder;

public final class BankNseResultHandler implements Response.ErrorListener {
    public final BankListNseActivity activity;

    public final ProgressDialogHolder progressHolder;

    public BankNseResultHandler(BankListNseActivity activity, ProgressDialogHolder resultCallback) {
        this.progressHolder = resultCallback;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BankListNseActivity activity = this.activity;
        int defaultValue = BankListNseActivity.defaultValue;
        ResponseHelper.dismissLoading(this.progressHolder, volleyError);
        UserSession userSession = activity.session;
        // A null session fails here with NullPointerException after the loading indicator has
        // already been dismissed, so the error itself never reaches the handler below.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
