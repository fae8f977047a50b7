package app.onboarding5;

import E8.n_2;
import android.content.Context;
import android.view.WindowManager;

import app.util2.AppUtils;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import v2.t_2;
import v2.z;

/**
 * Network error handler for onboarding requests.
 */
public final class OnBoardingErrorListener implements t_2 {

    public final OnBoardingActivity activity;

    public OnBoardingErrorListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void g(z error) {
        OnBoardingActivity act = activity;

        // Dismisses the loader and allows touches again first, so the screen is usable whatever
        // handleVolleyError does.
        ProgressDialogHolder loader = act.loader;
        loader.getDialog().dismiss();

        act.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );

        n_2.b(error);

        n_2.b(act.userSession);

        Context context = act.getApplicationContext();
        n_2.d(context, "getApplicationContext(...)");

        AppUtils.handleVolleyError(error, act.userSession, context, "");
    }
}
