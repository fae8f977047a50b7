/*
 * Volley error listener shared by two screens, chosen by the kind code passed at construction.
 * Kind 0 restores the FatcaDetailsFragment form controls, then hands the error to
 * AppUtils.handleVolleyError with the fragment's user session. Any other kind passes the error on
 * for PortfolioSummaryFamilyFragment, but only when that fragment reports itself ready. The kind
 * must match the fragment's class, or the cast throws.
 */
package app.onboarding5;

import android.content.Context;
import android.view.View;

import app.databinding.InvestmentFormBinding2;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.utils.BaseFragment;
import app.portfolio.PortfolioSummaryFamilyFragment;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorActionHandler implements Response.ErrorListener {
    public final int kind;
    public final BaseFragment fragment;

    public ErrorActionHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0: {
                FatcaDetailsFragment fatcaFragment = (FatcaDetailsFragment) fragment;

                InvestmentFormBinding2 binding = fatcaFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The controls are restored first, matching what CountryListResponseHandler
                    // does on a reply, so the form is usable again whichever way the request ends.
                    binding.progressBar.setVisibility(View.GONE);
                    binding = fatcaFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.periodSpinner.setEnabled(true);
                        binding = fatcaFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.tertiaryButton.setEnabled(true);
                            binding = fatcaFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                binding.cancelButton.setEnabled(true);
                                // A null error, a null user session, or a fragment no longer
                                // attached (requireActivity) throws here, after the controls are
                                // already re-enabled.
                                Intrinsics.checkNotNull(error);
                                UserSession user = fatcaFragment.user;
                                Intrinsics.checkNotNull(user);
                                Context context = fatcaFragment.requireActivity();
                                AppUtils.handleVolleyError(error, user, context, "");
                            }
                        }
                    }
                }
                return;
            }
            default: {
                PortfolioSummaryFamilyFragment portfolioFragment = (PortfolioSummaryFamilyFragment) fragment;
                // When the fragment is not ready the error is dropped and no message appears.
                // Otherwise its session and context fields are passed unchanged.
                if (portfolioFragment.isFragmentReady()) {
                    AppUtils.handleVolleyError(error, portfolioFragment.session, portfolioFragment.context, "");
                }
                return;
            }
        }
    }
}
