/*
 * Volley error listener for the onboarding activity: it dismisses the activity's loader for the
 * failed request, then hands the error, the user session and the application context to
 * AppUtils.handleVolleyError with an empty extra argument.
 */
package app.onboarding5;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.onboarding.ResponseHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements Response.ErrorListener {
    public final OnBoardingActivity activity;

    public ErrorListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ResponseHelper.dismissLoading(this.activity.loader, volleyError);
        UserSession userSession = this.activity.userSession;
        // Throws if the activity has no user session, after the loader has already been dismissed.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
