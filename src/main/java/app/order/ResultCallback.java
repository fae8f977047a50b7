/*
 * Volley error listener that serves three screens by kind. Kind 0 forwards to the order status
 * activity's UCC holder list error handler, matching StringResultCallback's success path. Kind 1
 * resets the pending-onboard fragment's loading UI and reports the error. Any other kind dismisses
 * the onboarding activity's loader dialog, lets the window take touches again and reports the
 * error with the application context.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.BrokerPendingOnboardFragment;
import app.databinding.ProfileBindingBase;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import android.content.Context;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResultCallback implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i = kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BseOrderStatusActivity.onUccHolderListError((BseOrderStatusActivity) obj, volleyError);
                return;
            case 1:
                BrokerPendingOnboardFragment brokerPendingOnboardFragment = (BrokerPendingOnboardFragment) obj;
                // The error UI is reset only while the fragment is added. Otherwise the
                // error is dropped and isLoading is left as it was.
                if (brokerPendingOnboardFragment.isAdded()) {
                    // isLoading is cleared first. Then both shimmers stop, and the shimmer layout
                    // and header content are hidden (8 is View.GONE). Each binding read throws if
                    // the binding was never set.
                    brokerPendingOnboardFragment.isLoading = false;
                    ProfileBindingBase profileBindingBase = brokerPendingOnboardFragment.binding;
                    if (profileBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBindingBase.shimmerLayout.stopShimmer();
                    ProfileBindingBase profileBindingBase2 = brokerPendingOnboardFragment.binding;
                    if (profileBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBindingBase2.shimmerLayout.setVisibility(8);
                    ProfileBindingBase profileBindingBase3 = brokerPendingOnboardFragment.binding;
                    if (profileBindingBase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBindingBase3.profileHeader.content.setVisibility(8);
                    ProfileBindingBase profileBindingBase4 = brokerPendingOnboardFragment.binding;
                    if (profileBindingBase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBindingBase4.profileHeader.shimmer.stopShimmer();
                    // The error and the fragment's sessionManager must both be non-null, or these
                    // checks throw before the error is reported.
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = brokerPendingOnboardFragment.sessionManager;
                    Intrinsics.checkNotNull(userSession);
                    // isAdded is checked again just before requireActivity, which throws when the
                    // fragment is detached.
                    if (brokerPendingOnboardFragment.isAdded()) {
                        AppUtils.handleVolleyError(volleyError, userSession, brokerPendingOnboardFragment.requireActivity(), "");
                    }
                    return;
                }
                return;
            default:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) obj;
                // The loader dialog is dismissed before the error is reported, so it goes away
                // even if the handling below throws.
                onBoardingActivity.loader.getDialog().dismiss();
                // Flag 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE; clearing it makes the
                // window accept touches again.
                onBoardingActivity.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = onBoardingActivity.userSession;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext = onBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The error is reported with the application context, not the activity itself.
                AppUtils.handleVolleyError(volleyError, userSession2, applicationContext, "");
                return;
        }
    }

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
