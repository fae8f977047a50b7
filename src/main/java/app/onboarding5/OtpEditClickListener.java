/*
 * Click handler on the FATCA fragment. It puts birthCity1 back into the amount field, sets
 * fatcaIndex to 0, shows the primary button, hides the tertiary one and sets buildHolderJson to
 * true.
 */
package app.onboarding5;

import android.view.View;

import app.databinding.InvestmentFormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class OtpEditClickListener implements View.OnClickListener {
    public final FatcaDetailsFragment fragment;

    public OtpEditClickListener(FatcaDetailsFragment fatcaDetailsFragment) {
        this.fragment = fatcaDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FatcaDetailsFragment fatcaDetailsFragment = this.fragment;
        InvestmentFormBinding2 binding = fatcaDetailsFragment.binding;
        // Binding is unset until the view exists, so a click before then throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.amountField.setText(fatcaDetailsFragment.birthCity1);
        fatcaDetailsFragment.fatcaIndex = 0;
        InvestmentFormBinding2 binding2 = fatcaDetailsFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE and 8, below, is View.GONE.
        binding2.primaryButton.setVisibility(0);
        InvestmentFormBinding2 binding3 = fatcaDetailsFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.tertiaryButton.setVisibility(8);
        // Set to true on every click; this listener never clears it.
        fatcaDetailsFragment.buildHolderJson = true;
    }
}
