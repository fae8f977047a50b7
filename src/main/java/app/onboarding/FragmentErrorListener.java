/*
 * Volley error callback for BrokerBseOnboardingDetailsFragment. It hides the progress bar and
 * re-enables addressEdit, then passes the error to AppUtils.handleVolleyError with the fragment's
 * session and context. The binding and the session must both be set.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseDetailFormBinding;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FragmentErrorListener implements Response.ErrorListener {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public FragmentErrorListener(BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment) {
        this.fragment = brokerBseOnboardingDetailsFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment = this.fragment;
        BaseDetailFormBinding baseDetailFormBinding = brokerBseOnboardingDetailsFragment.binding;
        if (baseDetailFormBinding != null) {
            // Visibility 8 is View.GONE. The UI is restored before error handling, so it is
            // already usable if handleVolleyError throws.
            baseDetailFormBinding.progressBar.setVisibility(8);
            BaseDetailFormBinding baseDetailFormBinding2 = brokerBseOnboardingDetailsFragment.binding;
            if (baseDetailFormBinding2 != null) {
                baseDetailFormBinding2.addressEdit.setEnabled(true);
                // Throws if Volley delivers a null error, after the UI has already been restored.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = brokerBseOnboardingDetailsFragment.userSession;
                Intrinsics.checkNotNull(userSession);
                AppUtils.handleVolleyError(volleyError, userSession, brokerBseOnboardingDetailsFragment.getAppContext(), "");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
