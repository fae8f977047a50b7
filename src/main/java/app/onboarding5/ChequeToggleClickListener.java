/*
 * Click handler for BankDetailsFragment2 that clears nameInput, then shows formLayout when
 * termsCheckBox is checked and hides it otherwise. The binding is re-read before each access, and
 * an unset binding throws UninitializedPropertyAccessException.
 */
package app.onboarding5;

import android.view.View;

import app.databinding.AccountFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeToggleClickListener implements View.OnClickListener {
    public final BankDetailsFragment2 fragment;

    public ChequeToggleClickListener(BankDetailsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BankDetailsFragment2 fragment2 = this.fragment;
        AccountFormBinding binding = fragment2.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Cleared on every click, so text typed before the click is dropped whether the form ends
        // up shown or hidden.
        binding.nameInput.setText("");
        AccountFormBinding binding1 = fragment2.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the checkbox state at click time decides visibility; the listener keeps no state of
        // its own.
        if (binding1.termsCheckBox.isChecked()) {
            AccountFormBinding binding2 = fragment2.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.formLayout.setVisibility(View.VISIBLE);
        } else {
            AccountFormBinding binding3 = fragment2.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.formLayout.setVisibility(View.GONE);
        }
    }
}
