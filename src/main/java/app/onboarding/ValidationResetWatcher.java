/*
 * Clears the details fragment's error fields on every text change, so stale errors go away as the
 * user types; the before and after callbacks only null-check their arguments.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationResetWatcher implements TextWatcher {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public ValidationResetWatcher(BrokerBseOnboardingDetailsFragment onboardingFragment2) {
        this.fragment = onboardingFragment2;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Called for each change, deletions included, and sets no new error itself.
        this.fragment.clearErrorFields();
    }
}
