/*
 * One Volley error listener serves two screens, chosen by kind: 0 means target is a
 * BrokerBseOnBoardingActivity, and any other value means a SwpFragment. Each branch closes its own
 * progress UI, then passes the error to AppUtils.handleVolleyError with the owner's session and a
 * context. target is cast to the type its kind implies, so a mismatched pair throws
 * ClassCastException when the error arrives.
 */
package app.onboarding;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network3.SwpFragment;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackResponseHandler implements Response.ErrorListener {

    /**
     * Only 0 is tested in onErrorResponse; every other value takes the fragment path.
     */
    public final int kind;
    public final Object target;

    public CallbackResponseHandler(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 0: {
                BrokerBseOnBoardingActivity bseOnBoardingActivity = (BrokerBseOnBoardingActivity) target;
                bseOnBoardingActivity.loader.getDialog().dismiss();
                bseOnBoardingActivity.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(volleyError);
                UserSession session = bseOnBoardingActivity.user;
                Intrinsics.checkNotNull(session);
                Context applicationContext = bseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                break;
            }
            default: {
                // The progress closes before the isAdded check, so it is dismissed even when the
                // fragment is detached and the error goes unreported.
                ProgressHelper.dismiss();
                SwpFragment fragment = (SwpFragment) target;
                // The error is reported only when isAdded() returns true.
                if (fragment.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession session = fragment.userSession;
                    Intrinsics.checkNotNull(session);
                    FragmentActivity hostActivity = fragment.activity;
                    Intrinsics.checkNotNull(hostActivity);
                    AppUtils.handleVolleyError(volleyError, session, hostActivity, "");
                }
            }
        }
    }

}
