/*
 * Click handler that switches FatcaDetailsFragment's form to its first alternate entry. It loads
 * birthCity2 into the amount field, sets fatcaIndex to 1, swaps the tertiary button for the
 * primary one and sets buildHolderJson.
 */
package app.onboarding5;

import android.view.View;

import app.databinding.InvestmentFormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFormClickListener implements View.OnClickListener {
    public final FatcaDetailsFragment fragment;

    public ShowFormClickListener(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // The binding must be set; if it is null, the first read throws and nothing changes.
        InvestmentFormBinding2 binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.amountField.setText(this.fragment.birthCity2);

            this.fragment.fatcaIndex = 1;
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // 0 is View.VISIBLE; the tertiary button is then removed from layout with
                // View.GONE.
                binding.primaryButton.setVisibility(0);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding.tertiaryButton.setVisibility(View.GONE);
                    this.fragment.buildHolderJson = true;
                }
            }
        }
    }
}
