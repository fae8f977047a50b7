/*
 * Volley error handler for DocSubmitActivity. It first closes the loading dialog through
 * ResponseHelper, then passes the error, the session and the application context to
 * AppUtils.handleVolleyError with an empty last argument.
 */
package app.onboarding5;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.DocSubmitActivity;

import app.onboarding.ResponseHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class DocSubmitErrorListener2 implements Response.ErrorListener {

    public final DocSubmitActivity activity;

    public DocSubmitErrorListener2(DocSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError it) {
        DocSubmitActivity ctx = activity;
        ResponseHelper.dismissLoading(ctx.progressDialogHolder, it);

        UserSession userSession = ctx.userSession;
        // A null session throws NullPointerException here, after the loading dialog has already
        // been dismissed.
        Intrinsics.checkNotNull(userSession);
        
        Context context = ctx.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        
        AppUtils.handleVolleyError(it, userSession, context, "");
    }
}
