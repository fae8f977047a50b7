/*
 * Passes a Volley error to AppUtils.handleVolleyError for one of two owners, chosen by kind: 0 for
 * BrokerNseOnboardingFragment, any other value for OnBoardingActivity.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.OnBoardingActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class VolleyErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object owner;

    public VolleyErrorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 0: {
                // owner must match kind, because it is cast without a check and a mismatch throws
                // ClassCastException.
                BrokerNseOnboardingFragment fragment = (BrokerNseOnboardingFragment) owner;
                UserSession userSession = fragment.userSession;
                AppUtils.handleVolleyError(volleyError, userSession, fragment.requireContext(), "");
                return;
            }
            default: {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) owner;
                // The activity's loading dialog is closed before the error is reported, and the
                // report uses the application context.
                onBoardingActivity.loadingDialog.getDialog().dismiss();
                // Make the window touchable again
                onBoardingActivity.getWindow().clearFlags(16);
                UserSession userSession = onBoardingActivity.userSession;
                Context applicationContext = onBoardingActivity.getApplicationContext();
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
        }
    }
}
