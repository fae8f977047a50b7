/*
 * Error listener for AuthenticatedSchemeRequest. It first hands the progress dialog and the error
 * to ResponseHelper.dismissLoading, then passes the error, the activity's session and the
 * application context to the shared AppUtils error handling.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.onboarding.ResponseHelper;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.topscheme.ManageFundPickActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SessionErrorHandler implements Response.ErrorListener {
    public final ManageFundPickActivity activity;

    public SessionErrorHandler(ManageFundPickActivity manageFundPickActivity) {
        this.activity = manageFundPickActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ManageFundPickActivity manageFundPickActivity = this.activity;
        // The loading state is closed first so that it is handled even if the session lookup below
        // throws.
        ResponseHelper.dismissLoading(manageFundPickActivity.progressHelper, volleyError);
        UserSession userSession = manageFundPickActivity.session;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            userSession = null;
        }
        Context applicationContext = manageFundPickActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
