/*
 * Error and click callbacks for two screens held in one object. A failed Volley request on the
 * onboarding activity closes the loading dialog and passes the error, the session and the
 * application context to AppUtils.handleVolleyError. A view click on the bank-mandate screen
 * reloads its data, and only does so when the clicked view is the retry button.
 */
package app.onboarding5;

import android.content.Context;
import android.view.View;

import app.investment.BankMandateFragment;
import lorvabex.ui.callbacks.ViewSelectionCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * One class serves two callers. target must be an OnBoardingActivity for onErrorResponse() and a
 * BankMandateFragment for onViewSelected(); otherwise the cast throws ClassCastException.
 */
public final class ErrorClickListener implements Response.ErrorListener, ViewSelectionCallback {
    public final Object target;

    public ErrorClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        OnBoardingActivity activity = (OnBoardingActivity) target;
        // The loader is dismissed and window flag 16 cleared before the null checks. So the dialog
        // is gone even when the error or the session is null and a check throws.
        activity.loader.getDialog().dismiss();
        activity.getWindow().clearFlags(16);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }

    @Override
    public void onViewSelected(View view) {
        BankMandateFragment fragment = (BankMandateFragment) target;
        if (view.getId() == R.id.btnRetry) {
            fragment.loadData(true);
        }
    }
}
