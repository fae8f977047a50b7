/*
 * Sends Volley request errors from either the orders list or the transaction screen to the shared
 * error handler, each time with that screen's own session and a context taken from that screen.
 * Both paths throw before reporting if the error is null or the screen's session is missing.
 */
package app.orders;

import android.content.Context;

import lorvabex.common.alltransactions.BseTransactionActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.progress.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * kind selects the handler: 0 expects target to be an OrdersFragment, and any other value
 * expects a BseTransactionActivity. A target of the wrong type throws ClassCastException.
 */
public final class SessionCallback implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public SessionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                OrdersFragment fragment = (OrdersFragment) obj;
                // Reports only while the fragment is added; this path never dismisses the progress
                // indicator.
                if (fragment.isAdded()) {
                    Intrinsics.checkNotNull(error);
                    UserSession session = fragment.session;
                    Intrinsics.checkNotNull(session);
                    AppUtils.handleVolleyError(error, session, fragment.requireContext(), "");
                }
                break;
            default:
                int i2 = BseTransactionActivity.initMarker;
                // The progress indicator is dismissed first, before the null checks. This branch
                // reports whether or not the activity is still live.
                ProgressHelper.dismiss();
                Intrinsics.checkNotNull(error);
                BseTransactionActivity activity = (BseTransactionActivity) obj;
                UserSession activitySession = activity.mSession;
                if (activitySession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                // The application context is passed instead of the activity, so the handler gets a
                // context that lives as long as the process rather than this screen.
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, activitySession, applicationContext, "");
                break;
        }
    }
}
