/*
 * Passes a Volley request failure to the shared error handler for one of two screens, chosen by
 * the kind value fixed at construction. Kind 0 treats the target as the NSE transaction screen and
 * passes its session with the application context. Any other kind treats the target as the broker
 * NSE onboarding screen: it first hides the progress indicator, then passes that screen's session
 * with the screen itself as the context.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.progress.ProgressHelper;
import app.ui.callbacks.ActivityHolder;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResponseHandler implements Response.ErrorListener {

    /**
     * Chooses the branch in onErrorResponse: 0 for the NSE transaction screen, any other value for
     * onboarding. It must match the real type of target, or the cast throws ClassCastException.
     */
    public final int kind;
    public final ActivityHolder target;

    public ActivityResponseHandler(ActivityHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 0: {
                int i = NseTransactionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNull(volleyError);
                NseTransactionActivity activity = (NseTransactionActivity) target;
                UserSession session = activity.session;
                // Throws NullPointerException if the screen's session is null, so the shared
                // handler never receives a null session.
                Intrinsics.checkNotNull(session);
                Context appContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, appContext, "");
                break;
            }
            default: {
                int i = BrokerNseOnBoardingActivity.initialStep;
                // The progress indicator is hidden before the null checks, so it goes away even if
                // a later check throws.
                ProgressHelper.hide();
                Intrinsics.checkNotNull(volleyError);
                BrokerNseOnBoardingActivity activity2 = (BrokerNseOnBoardingActivity) target;
                UserSession session2 = activity2.userSession;
                Intrinsics.checkNotNull(session2);
                // The activity itself is the Context here, where the kind 0 branch passes the
                // application context.
                AppUtils.handleVolleyError(volleyError, session2, activity2, "");
                break;
            }
        }
    }
}
