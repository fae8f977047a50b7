/*
 * Click handler shared by two screens; the kind code given at construction picks the behaviour.
 * Kind 0 treats the fragment as a FatcaDetailsFragment and switches its form to a second alternate
 * entry. Any other kind treats the fragment as a PortfolioSummaryFamilyFragment and shows a
 * one-button alert. The kind must match the fragment's real class, or the cast throws
 * ClassCastException.
 */
package app.onboarding5;

import android.app.AlertDialog;
import android.view.View;

import app.databinding.InvestmentFormBinding2;

import app.onboarding5.DismissDialogListener;
import app.portfolio.PortfolioSummaryFamilyFragment;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public ClickActionListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Kind 0 does the same steps as ShowFormClickListener, but it loads birthCity3 and sets
        // index 2 where that listener uses birthCity2 and 1.
        switch (kind) {
            case 0: {
                FatcaDetailsFragment fatcaFragment = (FatcaDetailsFragment) this.fragment;

                InvestmentFormBinding2 binding = fatcaFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding.amountField.setText(fatcaFragment.birthCity3);

                    // Sets index 2, shows the primary button (0 is View.VISIBLE), hides the
                    // tertiary one (8 is View.GONE) and raises buildHolderJson. Each step reads
                    // binding again and throws if it is null, and the steps already done stay
                    // applied.
                    fatcaFragment.fatcaIndex = 2;
                    binding = fatcaFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.primaryButton.setVisibility(0);
                        binding = fatcaFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.tertiaryButton.setVisibility(8);
                            fatcaFragment.buildHolderJson = true;
                        }
                    }
                }
                return;
            }
            default: {
                // The alert is built on the fragment's clientActivity, so that field must hold a
                // live activity when the click arrives.
                PortfolioSummaryFamilyFragment portfolioFragment = (PortfolioSummaryFamilyFragment) this.fragment;
                ClientActivity clientActivity = portfolioFragment.clientActivity;
                // The alert shows a string resource message. OK is handled by DismissDialogListener.
                String value = portfolioFragment.getString(2131952289);
                AlertDialog.Builder builder = new AlertDialog.Builder(clientActivity);
                builder.setMessage(value);
                builder.setPositiveButton("OK", new DismissDialogListener());
                AlertDialog dialog = builder.create();
                dialog.show();
                return;
            }
        }
    }
}
