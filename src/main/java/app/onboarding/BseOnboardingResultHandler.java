/*
 * Volley error listener shared by two screens, where kind chooses how the untyped target is cast
 * and how the failure is reported. For the BSE onboarding activity it dismisses the progress
 * dialog, clears the window's not-touchable flag and passes the error, session and application
 * context to AppUtils.handleVolleyError. For the SWP fragment it reports through the same call but
 * with the host activity as context, and only while the fragment is added.
 */
package app.onboarding;

import android.content.Context;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network3.SwpFragment;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseOnboardingResultHandler implements Response.ErrorListener {
    public final int kind; // 0 = BSE onboarding activity, any other value = SWP fragment
    /**
     * target must be the type that kind selects, because each branch casts it without a check; a
     * mismatch throws ClassCastException only when an error actually arrives.
     */
    public final Object target;

    public BseOnboardingResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0: {
                BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) target;
                activity.progressHolder.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the window take touches again; if the flag had
                // been set, the screen would otherwise keep ignoring input after the failure.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(error);
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                Context context = activity.getApplicationContext();
                AppUtils.handleVolleyError(error, session, context, "");
                break;
            }
            default: {
                SwpFragment fragment = (SwpFragment) target;
                // The error is reported only when isAdded() returns true; otherwise it is dropped
                // silently.
                if (fragment.isAdded()) {
                    Intrinsics.checkNotNull(error);
                    UserSession session = fragment.session;
                    Intrinsics.checkNotNull(session);
                    FragmentActivity hostActivity = fragment.hostActivity;
                    Intrinsics.checkNotNull(hostActivity);
                    AppUtils.handleVolleyError(error, session, hostActivity, "");
                }
                break;
            }
        }
    }
}
