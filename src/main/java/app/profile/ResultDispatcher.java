/*
 * Handles Volley request errors for two screens, picked by kind. Kind 0 treats target as an
 * MfuProfileActivity, stops and hides its loading shimmer, and reports the error with the
 * application context. Any other kind treats target as a StpFragment, dismisses ProgressHelper and
 * reports the error with the fragment's activity. Both paths end in AppUtils.handleVolleyError
 * with the session and an empty message.
 */
package app.profile;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ShimmerRecyclerBinding5;
import app.network3.StpFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.allprofiles.MfuProfileActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResultDispatcher implements Response.ErrorListener {
    /**
     * 0 selects the profile-activity branch and all other values select the fragment branch;
     * target must match the kind, or the cast throws ClassCastException.
     */
    public final int kind;
    public final java.lang.Object target;

    public ResultDispatcher(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        {
            switch (this.kind) {
                case 0:
                    {
                        MfuProfileActivity hostActivity = (MfuProfileActivity) this.target;
                        ShimmerRecyclerBinding5 binding = hostActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The shimmer is hidden before the null check on the error, so the
                        // placeholder is gone even if that check throws.
                        binding.shimmer.stopShimmer();
                        ShimmerRecyclerBinding5 binding2 = hostActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.shimmer.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(volleyError);
                        UserSession userSession = hostActivity.session;
                        Intrinsics.checkNotNull(userSession);
                        // This branch passes the application context, while the fragment branch
                        // passes its activity.
                        Context applicationContext = hostActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                        return;
                    }
                default:
                    {
                        StpFragment fragment = (StpFragment) this.target;
                        // Nothing is dismissed or reported unless the fragment is added.
                        if (fragment.isAdded()) {
                            ProgressHelper.dismiss();
                            Intrinsics.checkNotNull(volleyError);
                            UserSession userSession2 = fragment.userSession;
                            Intrinsics.checkNotNull(userSession2);
                            // fragment.activity must be non-null here, or checkNotNull throws
                            // before the error is reported.
                            FragmentActivity fragmentActivity = fragment.activity;
                            Intrinsics.checkNotNull(fragmentActivity);
                            AppUtils.handleVolleyError(volleyError, userSession2, fragmentActivity, "");
                        }
                        return;
                    }
            }
        }
    }
}
