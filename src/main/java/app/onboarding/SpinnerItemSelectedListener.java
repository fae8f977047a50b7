/*
 * Hides the details form's fieldLabel1 whenever any spinner item is chosen, whatever its position;
 * nothing here shows it again, and an empty selection changes nothing.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BaseDetailFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public SpinnerItemSelectedListener(BrokerBseOnboardingDetailsFragment onboardingFragment2) {
        this.fragment = onboardingFragment2;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // The fragment's binding must exist when a selection fires, or this throws.
        BaseDetailFormBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.fieldLabel1.setVisibility(8);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
