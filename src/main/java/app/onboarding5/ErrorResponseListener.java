/*
 * Handles a failed onboarding network request. It closes the activity's progress dialog, lets the
 * window take touches again, and passes the error, the user session, the application context and
 * an empty extra string to the shared Volley error handler.
 */
package app.onboarding5;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseListener implements Response.ErrorListener {
    public final OnBoardingActivity activity;

    public ErrorResponseListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        OnBoardingActivity onBoardingActivity = this.activity;
        onBoardingActivity.loader.getDialog().dismiss();
        // Clears window flag 16 (FLAG_NOT_TOUCHABLE), so the screen takes touches again once the
        // request has ended.
        onBoardingActivity.getWindow().clearFlags(16);
        // Throws before the shared handler is reached if Volley delivers a null error or the
        // session is unset.
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = onBoardingActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = onBoardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
