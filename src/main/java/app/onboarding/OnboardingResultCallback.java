/*
 * Volley error handler for two screens chosen by mode. Mode 0 dismisses the onboarding activity's
 * progress dialog, restores touch input and hands the error to AppUtils.handleVolleyError with the
 * application context. Other modes hide the shared progress and hand the error on with the
 * SwpFragment's host activity, but only while isReady() is true.
 */
package app.onboarding;

import android.content.Context;

import app.network3.SwpFragment;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OnboardingResultCallback implements Response.ErrorListener {
    public final int mode;
    public final Object target;

    public OnboardingResultCallback(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 0:
                BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = (BrokerBseOnBoardingActivity) this.target;
                brokerBseOnBoardingActivity.loader.getDialog().dismiss();
                // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE; clearing it lets the window
                // take touches again.
                brokerBseOnBoardingActivity.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(error);
                UserSession userSession = brokerBseOnBoardingActivity.user;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = brokerBseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            default:
                // Hidden before the readiness check, so the progress disappears even when the
                // fragment is not ready and the error goes unreported.
                ProgressHelper.hide();
                SwpFragment swpFragment = (SwpFragment) this.target;
                if (swpFragment.isReady()) {
                    Intrinsics.checkNotNull(error);
                    UserSession userSession2 = swpFragment.investor;
                    Intrinsics.checkNotNull(userSession2);
                    androidx.fragment.app.FragmentActivity hostActivity = swpFragment.hostActivity;
                    Intrinsics.checkNotNull(hostActivity);
                    AppUtils.handleVolleyError(error, userSession2, hostActivity, "");
                    return;
                }
                return;
        }
    }
}
