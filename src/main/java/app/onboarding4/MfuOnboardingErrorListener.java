package app.onboarding4;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

public final class MfuOnboardingErrorListener implements v2.t_2 {
    public final MfuOnboardingActivity activity;

    public MfuOnboardingErrorListener(MfuOnboardingActivity mfuOnboardingActivity) {
        this.activity = mfuOnboardingActivity;
    }

    @Override
    public final void g(v2.z volleyError) {
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        // The progress dialog is dismissed and FLAG_NOT_TOUCHABLE (16) is cleared first, so the
        // screen takes touches again before the error is shown.
        mfuOnboardingActivity.progressDialog.getDialog().dismiss();
        mfuOnboardingActivity.getWindow().clearFlags(16);
        E8.n_2.b(volleyError);
        UserSession userSession = mfuOnboardingActivity.session;
        E8.n_2.b(userSession);
        Context applicationContext = mfuOnboardingActivity.getApplicationContext();
        E8.n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
