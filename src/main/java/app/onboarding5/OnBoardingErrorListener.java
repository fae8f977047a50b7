/*
 * Error listener for onboarding requests: it closes the loader, lets the window accept touches
 * again, and hands the VolleyError, the user session and the application context to
 * AppUtils.handleVolleyError with an empty last argument.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.WindowManager;

import app.util2.AppUtils;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OnBoardingErrorListener implements Response.ErrorListener {

    public final OnBoardingActivity activity;

    public OnBoardingErrorListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        OnBoardingActivity act = activity;

        ProgressDialogHolder loader = act.loader;
        loader.getDialog().dismiss();

        act.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );

        // Both checks throw a NullPointerException if the error or the session is null, before
        // handleVolleyError runs.
        Intrinsics.checkNotNull(error);

        Intrinsics.checkNotNull(act.userSession);

        Context context = act.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");

        AppUtils.handleVolleyError(error, act.userSession, context, "");
    }
}
