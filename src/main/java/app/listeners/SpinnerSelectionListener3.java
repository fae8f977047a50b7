/*
 * Hides the onboarding fragment's titleText whenever the spinner reports a selection. Nothing
 * happens when nothing is selected.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.RegistrationFormBinding5;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener3 implements AdapterView.OnItemSelectedListener {
    public final BrokerNseOnboardingFragment fragment;

    public SpinnerSelectionListener3(BrokerNseOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i4, long j4) {
        // A null view makes checkNotNullParameter throw, so the callback must always supply one.
        Intrinsics.checkNotNullParameter(view, "view");
        // A null binding throws an uninitialized-property exception, not a plain
        // NullPointerException.
        RegistrationFormBinding5 registrationFormBinding5 = this.fragment.binding;
        if (registrationFormBinding5 != null) {
            registrationFormBinding5.titleText.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Not used
    }
}
