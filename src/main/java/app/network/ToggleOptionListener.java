/*
 * Keeps the report dialog in step with its email checkbox. When checked, it shows the email
 * options section and sets the action label to the email text; when unchecked, it hides the
 * section and sets the download text. It reads the checkbox state on each click instead of
 * tracking it, and every access goes through the owner's dialogBinding, which must already be set.
 */
package app.network;

import android.view.View;

import app.databinding.DialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleOptionListener implements View.OnClickListener {
    public final CapitalGainReportFragment owner;

    public ToggleOptionListener(CapitalGainReportFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogBinding binding = this.owner.dialogBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        // The two label texts follow the same checkbox test that GenerateReportClickListener uses
        // to choose between emailing and downloading.
        if (binding.emailCheckBox.isChecked()) {
            DialogBinding binding2 = this.owner.dialogBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            // VISIBLE here and GONE below, so the hidden options also free their space in the
            // layout.
            binding2.emailOptionsLayout.setVisibility(View.VISIBLE);
            DialogBinding binding3 = this.owner.dialogBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            binding3.actionLabel.setText(this.owner.getString(R.string.capital_gain_action_email));
            return;
        }
        DialogBinding binding4 = this.owner.dialogBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        // Hiding uses GONE, which removes the section from layout rather than only making it
        // invisible.
        binding4.emailOptionsLayout.setVisibility(View.GONE);
        DialogBinding binding5 = this.owner.dialogBinding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        binding5.actionLabel.setText(this.owner.getString(R.string.capital_gain_action_download));
    }
}
