package app.onboarding5;

import android.content.Context;

import E8.n_2;
import app.onboarding.ResponseHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import v2.t_2;
import v2.z;

/**
 * Error listener for {@link OnBoardingActivity} requests. Dismisses the
 * progress dialog via {@link ResponseHelper#dismissLoading} then forwards the
 * error to {@link AppUtils#handleVolleyError}.
 */
public final class OnBoardingErrorListener2 implements t_2 {

    /** Activity whose loader and user session are used. */
    public final OnBoardingActivity activity;

    public OnBoardingErrorListener2(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g(z error) {
        OnBoardingActivity activity = this.activity;
        ResponseHelper.dismissLoading(activity.loader, error);
        UserSession userSession = activity.userSession;
        n_2.b(userSession);
        Context applicationContext = activity.getApplicationContext();
        n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
