/*
 * Volley error callback for two activities, chosen by kind. Kind 0 expects an NseProfileActivity:
 * it clears isLoading, stops and hides the list and banner shimmers, then passes the error, the
 * activity's session and its application context to AppUtils.handleVolleyError. Any other kind
 * expects an MfuOnboardingActivity and only hands the error to the same helper with that
 * activity's session.
 */
package app.profile;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseListBinding;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;
import com.android.volley.Response;

public final class ProfileErrorCallback implements Response.ErrorListener {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    /**
     * The arguments come in the order activity, then kind, unlike the other kind-based callbacks
     * here.
     */
    public ProfileErrorCallback(androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // A kind that doesn't match the activity's class makes the cast below throw
        // ClassCastException.
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0:
                NseProfileActivity nseProfileActivity = (NseProfileActivity) activity;
                // The teardown mirrors the start of NseProfileResponseHandler.onResponse, so the
                // list leaves its loading state on failure as on success.
                nseProfileActivity.isLoading = false;

                BaseListBinding baseListBinding2 = nseProfileActivity.binding;
                if (baseListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseListBinding2.shimmerContainer.stopShimmer();

                BaseListBinding baseListBinding3 = nseProfileActivity.binding;
                if (baseListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseListBinding3.shimmerContainer.setVisibility(8);

                BaseListBinding baseListBinding4 = nseProfileActivity.binding;
                if (baseListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE for both the shimmer container and the banner container.
                baseListBinding4.bannerView.container.setVisibility(8);

                BaseListBinding baseListBinding5 = nseProfileActivity.binding;
                if (baseListBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseListBinding5.bannerView.shimmerLayout.stopShimmer();

                // A null error or an unset session throws NullPointerException here, before
                // handleVolleyError runs.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = nseProfileActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context context = nseProfileActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, context, "");
                return;
            default:
                // Here the null check on the error comes before the cast, unlike kind 0, where the
                // UI teardown runs first.
                Intrinsics.checkNotNull(volleyError);
                MfuOnboardingActivity mfuOnboardingActivity = (MfuOnboardingActivity) activity;
                UserSession session = mfuOnboardingActivity.session;
                Intrinsics.checkNotNull(session);
                Context applicationContext = mfuOnboardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                return;
        }
    }
}
