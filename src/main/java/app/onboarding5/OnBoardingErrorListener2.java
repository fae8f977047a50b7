package app.onboarding5;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.onboarding.ResponseHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for {@link OnBoardingActivity} requests. Dismisses the
 * progress dialog via {@link ResponseHelper#dismissLoading} then forwards the
 * error to {@link AppUtils#handleVolleyError}.
 */
public final class OnBoardingErrorListener2 implements Response.ErrorListener {

    /** Activity whose loader and user session are used. */
    public final OnBoardingActivity activity;

    public OnBoardingErrorListener2(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        OnBoardingActivity activity = this.activity;
        ResponseHelper.dismissLoading(activity.loader, error);
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
