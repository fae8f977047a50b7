/*
 * Passes every error from the onboarding initiate call to AppUtils.handleVolleyError, together
 * with the activity's session, its application context and an empty string. The Kotlin checks
 * throw before any handling if the error or the session is null.
 */
package app.callbacks4;

import android.content.Context;

import lorvabex.activity.InitiateOnBoardingActivity;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error listener for the onboarding initiate API call.
 */
public final class OnboardingErrorListener implements Response.ErrorListener {

    public final InitiateOnBoardingActivity activity;

    public OnboardingErrorListener(InitiateOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int z = InitiateOnBoardingActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        InitiateOnBoardingActivity activity = this.activity;
        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The same empty string is passed as the last argument on every call.
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
