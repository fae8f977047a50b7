/*
 * Records the occupation code for the item picked in the account opening fragment's occupation
 * spinner, and hides the occupation error once a selection is made. Codes come from the fragment's
 * occupationCodes array, read at the spinner position minus one.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.BasePaymentBinding;

public final class OccupationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AccountOpeningFragment fragment;

    public OccupationSpinnerListener(AccountOpeningFragment bseOnboardingStep2Fragment) {
        this.fragment = bseOnboardingStep2Fragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        AccountOpeningFragment bseOnboardingStep2Fragment = this.fragment;
        BasePaymentBinding binding = bseOnboardingStep2Fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The error is hidden for every selection, including the placeholder at position 0.
        binding.occupationError.setVisibility(8);
        BasePaymentBinding spinnerBinding = bseOnboardingStep2Fragment.binding;
        if (spinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int selectedItemPosition = spinnerBinding.occupationSpinner.getSelectedItemPosition();
        // Position 0 is the placeholder entry, so codes are offset by one
        if (selectedItemPosition > 0) {
            String[] codes = bseOnboardingStep2Fragment.occupationCodes;
            if (codes != null) {
                bseOnboardingStep2Fragment.occupationCode = codes[selectedItemPosition - 1];
            } else {
                // A null array throws UninitializedPropertyAccessException, reported under the
                // name occupationCode.
                Intrinsics.throwUninitializedPropertyAccessException("occupationCode");
                throw null;
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }
}
