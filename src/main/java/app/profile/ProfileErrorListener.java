/*
 * A Volley error listener shared by two screens and chosen by the kind given at construction. Kind
 * 0 treats the held activity as the NSE profile screen and stops and hides its loading shimmer.
 * Any other kind treats it as the MFU onboarding screen, dismisses its progress dialog and
 * restores touch input. Both paths then pass the error, the screen's session and the application
 * context to AppUtils.handleVolleyError, with an empty extra string.
 */
package app.profile;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.BaseListBinding;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class ProfileErrorListener implements Response.ErrorListener {

    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ProfileErrorListener(androidx.appcompat.app.AppCompatActivity activityHolder, int kind) {
        this.kind = kind;
        this.activity = activityHolder;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        androidx.appcompat.app.AppCompatActivity activityHolder = this.activity;
        // kind must match the activity type. Kind 0 with anything other than NseProfileActivity,
        // or another kind with anything other than MfuOnboardingActivity, throws a
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                NseProfileActivity nseProfileActivity = (NseProfileActivity) activityHolder;
                BaseListBinding baseListBinding = nseProfileActivity.binding;
                if (baseListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shimmer is stopped before its container is hidden; 8 is View.GONE.
                baseListBinding.shimmerContainer.stopShimmer();
                BaseListBinding baseListBinding2 = nseProfileActivity.binding;
                if (baseListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseListBinding2.shimmerContainer.setVisibility(8);
                // A null error or null session throws a NullPointerException here, before
                // handleVolleyError runs.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = nseProfileActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = nseProfileActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
            default:
                MfuOnboardingActivity mfuOnboardingActivity = (MfuOnboardingActivity) activityHolder;
                mfuOnboardingActivity.progressDialog.currentDialog().dismiss();
                // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE; clearing it lets the window
                // take touch input.
                mfuOnboardingActivity.getWindow().clearFlags(16);
                Intrinsics.checkNotNull(volleyError);
                UserSession session = mfuOnboardingActivity.session;
                // The MFU screen keeps its session in a field named session, not userSession; a
                // null session throws before the error is reported.
                Intrinsics.checkNotNull(session);
                Context applicationContext2 = mfuOnboardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext2, "");
                return;
        }
    }
}
