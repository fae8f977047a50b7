package app.callbacks4;

import android.content.Context;

import lorvabex.activity.InitiateOnBoardingActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * Error listener for the onboarding initiate API call.
 */
public final class OnboardingErrorListener implements v2.t_2 {

    public final InitiateOnBoardingActivity activity;

    public OnboardingErrorListener(InitiateOnBoardingActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to AppUtils.handleVolleyError with the activity's session and the application
     * context. This listener shows nothing itself.
     */
    @Override
    public final void g(v2.z volleyError) {
        int z = InitiateOnBoardingActivity.DEFAULT_FLAG;
        E8.n_2.e(volleyError, "volleyError");
        InitiateOnBoardingActivity activity = this.activity;
        UserSession userSession = activity.session;
        E8.n_2.b(userSession);
        Context applicationContext = activity.getApplicationContext();
        E8.n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
