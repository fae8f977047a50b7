/*
 * Handles failed Volley requests for one of two screens, chosen by type. Type 0 treats target as a
 * NomineeFragment: it hides the popup's progress bar, re-enables the state field and passes the
 * error to AppUtils.handleVolleyError with the fragment's session and activity. Any other type
 * treats target as a SearchSchemeActivity: it stops and hides the shimmer and passes the error
 * with the activity's session and application context.
 */
package app.onboarding;

import android.content.Context;

import app.databinding.AbstractFormBinding;
import app.databinding.ShimmerListBinding5;
import app.databinding.ShimmerListBinding;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.common.topscheme.SearchSchemeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements Response.ErrorListener {
    public final int type;
    /**
     * Its class must match type; a mismatch throws ClassCastException when an error arrives.
     */
    public final Object target;

    public ResultCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.type) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                AbstractFormBinding popUpBinding = nomineeFragment.popUpBinding;
                AbstractFormBinding binding = null;
                if (popUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    popUpBinding = null;
                }
                popUpBinding.progressBar.setVisibility(8);
                popUpBinding = nomineeFragment.popUpBinding;
                if (popUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                } else {
                    binding = popUpBinding;
                }
                // Undoes the loading state the same way the success path in CountryListHandler
                // does, so the field is usable again after a failure.
                binding.stateField.setEnabled(true);
                Intrinsics.checkNotNull(volleyError);
                UserSession session = nomineeFragment.session;
                // The session is checked before isAdded, so a null session throws even when the
                // fragment is detached.
                Intrinsics.checkNotNull(session);
                // requireActivity would throw on a detached fragment, so the error report is
                // skipped then, after the reset above.
                if (nomineeFragment.isAdded()) {
                    AppUtils.handleVolleyError(volleyError, session, nomineeFragment.requireActivity(), "");
                }
                return;
            default:
                SearchSchemeActivity searchSchemeActivity = (SearchSchemeActivity) this.target;
                ShimmerListBinding binding2 = searchSchemeActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                // Stopped before being hidden, so the shimmer animation does not keep running
                // while out of sight.
                binding2.shimmerLayout.stopShimmer();
                binding2 = searchSchemeActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.shimmerLayout.setVisibility(8);
                Intrinsics.checkNotNull(volleyError);
                UserSession mSession = searchSchemeActivity.getMSession();
                if (mSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                }
                Context applicationContext = searchSchemeActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, mSession, applicationContext, "");
                return;
        }
    }
}
