/*
 * Handles a failed Volley request for the onboarding activity. It closes the activity's progress
 * dialog, clears window flag 16, then passes the error, the user session and the application
 * context to the shared Volley error handler.
 */
package app.onboarding5;

import android.content.Context;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BankUploadErrorListener implements Response.ErrorListener {
    public final OnBoardingActivity activity;

    public BankUploadErrorListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        OnBoardingActivity onBoardingActivity = this.activity;
        onBoardingActivity.loader.getDialog().dismiss();
        // Window flag 16 is cleared before the error is reported, so the screen does not keep that
        // flag after a failure.
        onBoardingActivity.getWindow().clearFlags(16);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = onBoardingActivity.userSession;
        // A null session throws here, before any error reporting happens.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = onBoardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
