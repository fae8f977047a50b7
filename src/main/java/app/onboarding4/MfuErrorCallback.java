package app.onboarding4;

import android.content.Context;

import E8.n_2;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import v2.t_2;
import v2.z;

/**
 * Failure handler for onboarding requests.
 */
public final class MfuErrorCallback implements t_2 {
    public final MfuOnboardingActivity activity;

    public MfuErrorCallback(MfuOnboardingActivity mfuOnboardingActivity) {
        this.activity = mfuOnboardingActivity;
    }

    @Override // v2.t_2
    public final void g(z it) {
        MfuOnboardingActivity onboardingActivity = this.activity;
        // Closes the progress dialog and clears the window flag before reporting, so the screen
        // recovers even if error handling fails.
        onboardingActivity.progressDialog.getDialog().dismiss();
        onboardingActivity.getWindow().clearFlags(16);
        n_2.b(it);
        UserSession userSession = onboardingActivity.session;
        n_2.b(userSession);
        Context applicationContext = onboardingActivity.getApplicationContext();
        n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(it, userSession, applicationContext, "");
    }
}
