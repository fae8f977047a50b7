/*
 * Handles a Volley error or a view selection for one of two screens, chosen by the mode given at
 * construction. Mode 0 passes order-screen errors to the shared error handler. Any other mode
 * first closes the onboarding loader and clears window flag 16. The selection callback ignores
 * mode and always treats the holder as the transaction screen.
 */
package app.order;

import android.content.Context;
import android.view.View;

import app.ui.callbacks.ActivityHolder;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.ui.callbacks.ViewSelectionCallback;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResponseHandler implements Response.ErrorListener, ViewSelectionCallback {
    public final ActivityHolder activity;
    /**
     * 0 selects the order screen; every other value selects the onboarding screen for errors.
     */
    public final int mode;

    public ActivityResponseHandler(ActivityHolder activityHolder, int mode) {
        this.mode = mode;
        this.activity = activityHolder;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 0:
                int defaultIndex = BseNseInvestOrderActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNull(error);
                BseNseInvestOrderActivity activity = (BseNseInvestOrderActivity) this.activity;
                UserSession mSession = activity.session;
                Intrinsics.checkNotNull(mSession);
                AppUtils.handleVolleyError(error, mSession, activity, "");
                return;
            default:
                BrokerNseOnBoardingActivity activity2 = (BrokerNseOnBoardingActivity) this.activity;
                // Dismisses the loader dialog and clears flag 16 so the window takes touches
                // again, both before the error is passed on.
                activity2.loader.getDialog().dismiss();
                activity2.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(error);
                UserSession userSession = activity2.userSession;
                Intrinsics.checkNotNull(userSession);
                Context context = activity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                // Reports with the application context rather than the activity and an empty last
                // argument.
                AppUtils.handleVolleyError(error, userSession, context, "");
        }
    }

    @Override // lorvabex.ui.callbacks.ViewSelectionCallback
    public void onViewSelected(View view) {
        int defaultIndex = NseTransactionActivity.DEFAULT_INDEX;
        // Only the OK button submits, calling submitPayment with true. Clicks on any other view
        // are ignored.
        if (view.getId() == R.id.button_ok) {
            ((NseTransactionActivity) this.activity).submitPayment(true);
        }
    }
}
