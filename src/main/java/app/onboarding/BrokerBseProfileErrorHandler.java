/*
 * Volley error listener for the broker profile screen. When a request fails, it clears the
 * activity's isLoading flag and stops and hides the main shimmer layout. It also hides the loader
 * container and stops the shimmer inside it, then passes the error to AppUtils.handleVolleyError
 * with the activity's session and application context. The activity's binding and userSession must
 * be set before a request using this listener fails, or the Kotlin intrinsic checks throw.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;

import app.databinding.BrokerProfileBinding;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BrokerBseProfileErrorHandler implements Response.ErrorListener {
    public final BrokerBse_ProfileBrokerActivity activity;

    public BrokerBseProfileErrorHandler(BrokerBse_ProfileBrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        BrokerBse_ProfileBrokerActivity profileActivity;
        profileActivity = activity;
        // isLoading is cleared before any binding check, so it is false even if a later check
        // throws.
        profileActivity.isLoading = false;
        BrokerProfileBinding binding = profileActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.shimmerLayout.stopShimmer();
        BrokerProfileBinding binding1 = profileActivity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.shimmerLayout.setVisibility(View.GONE);
        BrokerProfileBinding binding2 = profileActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.loaderLayout.container.setVisibility(View.GONE);
        BrokerProfileBinding binding3 = profileActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.loaderLayout.shimmer.stopShimmer();
        // These checks throw NullPointerException if Volley delivers a null error or the activity
        // has no session; the shimmer and loader have already been reset by then.
        Intrinsics.checkNotNull(error);
        final UserSession session = profileActivity.userSession;
        Intrinsics.checkNotNull(session);
        Context applicationContext = profileActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, session, applicationContext, "");
    }
}
