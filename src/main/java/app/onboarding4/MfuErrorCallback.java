/*
 * Handles a failed Volley request for MfuOnboardingActivity. It closes the progress dialog, clears
 * a window flag and passes the error to AppUtils.handleVolleyError together with the session and
 * the application context.
 */
package app.onboarding4;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MfuErrorCallback implements Response.ErrorListener {
    public final MfuOnboardingActivity activity;

    public MfuErrorCallback(MfuOnboardingActivity mfuOnboardingActivity) {
        this.activity = mfuOnboardingActivity;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError it) {
        MfuOnboardingActivity onboardingActivity = this.activity;
        onboardingActivity.progressDialog.getDialog().dismiss();
        // The dialog and the window flag are reset before the null checks below, so they are reset
        // even when one of those checks throws.
        onboardingActivity.getWindow().clearFlags(16);
        Intrinsics.checkNotNull(it);
        UserSession userSession = onboardingActivity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = onboardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The application context is passed rather than the activity, so the handler gets no
        // reference to this screen.
        AppUtils.handleVolleyError(it, userSession, applicationContext, "");
    }
}
