package app.onboarding5;

import android.content.Context;
import android.view.View;

import app.investment.BankMandateFragment;
import lorvabex.ui.callbacks.ViewSelectionCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import E8.n_2;
import lorvabex.common.onboarding.OnBoardingActivity;

import v2.t_2;
import v2.z;

/**
 * One class serves two callers. target must be an OnBoardingActivity for g() and a
 * BankMandateFragment for onViewSelected(); otherwise the cast throws ClassCastException.
 */
public final class ErrorClickListener implements t_2, ViewSelectionCallback {
    public final Object target;

    public ErrorClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void g(z volleyError) {
        OnBoardingActivity activity = (OnBoardingActivity) target;
        // The loader closes before the error is passed to handleVolleyError.
        activity.loader.getDialog().dismiss();
        activity.getWindow().clearFlags(16);
        n_2.b(volleyError);
        UserSession userSession = activity.userSession;
        n_2.b(userSession);
        Context applicationContext = activity.getApplicationContext();
        n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }

    @Override
    public void onViewSelected(View view) {
        BankMandateFragment fragment = (BankMandateFragment) target;
        // Only the retry button reloads.
        if (view.getId() == R.id.btnRetry) {
            fragment.loadData(true);
        }
    }
}
