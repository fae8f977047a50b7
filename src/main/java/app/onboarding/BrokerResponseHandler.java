/*
 * Routes Volley request failures for two screens, chosen by kind: 0 expects a BankStepPage target
 * and every other value a BrokerNseOnBoardingActivity. Each path first takes down its loading
 * indicator and then passes the error, with the user session, to AppUtils.handleVolleyError. The
 * target's type must match kind, or the cast throws ClassCastException.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import app.databinding.BankDetailFormBinding;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class BrokerResponseHandler implements Response.ErrorListener {

    public final int kind;
    public final Object target;

    public BrokerResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                BankStepPage fragment = (BankStepPage) target;
                BankDetailFormBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressBar.setVisibility(View.GONE);
                Intrinsics.checkNotNull(error);
                UserSession sessionManager = fragment.sessionManager;
                Intrinsics.checkNotNull(sessionManager);
                // The error is reported only while the fragment is attached, because
                // requireActivity throws once it has been detached; the progress bar is hidden
                // either way.
                if (fragment.isAdded()) {
                    AppUtils.handleVolleyError(error, sessionManager, fragment.requireActivity(), "");
                }
                return;
            }
            default: {
                // Activity path: the loader dialog is dismissed and a window flag cleared before
                // the error is reported with the application context.
                BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) target;
                activity.loader.getDialog().dismiss();
                activity.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            }
        }
    }
}
