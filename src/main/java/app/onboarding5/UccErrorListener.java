/*
 * Volley error listener for the create-UCC request. It closes the activity's loader, clears window
 * flag 16, and hands the error, the session and the application context to
 * AppUtils.handleVolleyError.
 */
package app.onboarding5;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UccErrorListener implements Response.ErrorListener {
    public final OnBoardingActivity activity;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        OnBoardingActivity activity = this.activity;
        activity.loader.getDialog().dismiss();
        activity.getWindow().clearFlags(16);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = activity.userSession;
        // Throws when the activity has no session; the loader and window flag are already handled
        // by then, but the error is not passed on.
        Intrinsics.checkNotNull(userSession);
        Context appContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, appContext, "");
    }

    public UccErrorListener(OnBoardingActivity activity) {
        this.activity = activity;
    }
}
