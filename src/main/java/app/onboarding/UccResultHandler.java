/*
 * Volley error listener where kind chooses how target is cast. For the BSE onboarding activity it
 * dismisses the progress dialog, clears the window's not-touchable flag and reports through
 * AppUtils.handleVolleyError with the application context. For the SWP fragment it acts only while
 * the fragment is added, dismissing the ProgressHelper progress and then reporting the error with
 * the host activity as context.
 */
package app.onboarding;

import android.content.Context;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network3.SwpFragment;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UccResultHandler implements Response.ErrorListener {
    public final int kind; // 0 = BSE onboarding activity, any other value = SWP fragment
    /**
     * target must match kind, because each branch casts it without a check and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public UccResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0: {
                BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) target;
                activity.progressHolder.getDialog().dismiss();
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // A null error makes checkNotNull throw NullPointerException after the dialog has
                // already been dismissed and touches re-enabled.
                Intrinsics.checkNotNull(error);
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                Context context = activity.getApplicationContext();
                AppUtils.handleVolleyError(error, session, context, "");
                break;
            }
            default: {
                SwpFragment fragment = (SwpFragment) target;
                // Nothing happens unless isAdded() is true. In that case the ProgressHelper
                // progress is dismissed before the error is reported.
                if (fragment.isAdded()) {
                    ProgressHelper.dismiss();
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
