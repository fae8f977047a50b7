/*
 * Volley error handler for OnBoardingActivity. It dismisses the loader and clears window flag 16.
 * It then passes the error, the user session, the application context and an empty string to
 * AppUtils.handleVolleyError.
 */
package app.onboarding5;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class OnBoardingErrorListener3 implements Response.ErrorListener {
    public final OnBoardingActivity activity;

    public OnBoardingErrorListener3(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        OnBoardingActivity onBoardingActivity = this.activity;
        onBoardingActivity.loader.getDialog().dismiss();
        // The loader and the window flag are reset before handleVolleyError runs, so they are
        // reset whatever that call does.
        onBoardingActivity.getWindow().clearFlags(16);
        UserSession userSession = onBoardingActivity.userSession;
        Context applicationContext = onBoardingActivity.getApplicationContext();
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
