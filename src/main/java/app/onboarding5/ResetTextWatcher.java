/*
 * Resets the KycDetailsFragment's dependent fields each time the watched text changes. The before
 * and after callbacks only null-check their arguments.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ResetTextWatcher implements TextWatcher {
    public final KycDetailsFragment fragment;

    public ResetTextWatcher(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        editable.toString();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // onTextChanged fires for every edit, including deletions and replacements, so the reset
        // runs before afterTextChanged for each change.
        KycDetailsFragment.resetDependentFields(this.fragment);
    }
}
