/*
 * Volley error listener for the BSE onboarding activity. It closes the activity's loader, clears
 * window flag 16, and passes the error, the session and the application context to
 * AppUtils.handleVolleyError.
 */
package app.onboarding;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class BseErrorListener implements Response.ErrorListener {
    public final BrokerBseOnBoardingActivity activity;

    public BseErrorListener(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity) {
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
        brokerBseOnBoardingActivity.loader.getDialog().dismiss();
        brokerBseOnBoardingActivity.getWindow().clearFlags(16);
        // A null error or a null session throws here, after the loader and the window flag have
        // already been reset.
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = brokerBseOnBoardingActivity.user;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = brokerBseOnBoardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
