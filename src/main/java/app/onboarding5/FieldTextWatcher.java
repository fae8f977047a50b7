/*
 * Text watcher that clears the owning details form's errors as soon as the user edits a watched
 * field, so old validation messages don't stay up while typing.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class FieldTextWatcher implements TextWatcher {
    public final OnboardingDetailsFragment owner;

    public FieldTextWatcher(OnboardingDetailsFragment owner) {
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Fires on every change, including deletions and pasted text; the other two callbacks only
        // check their argument for null.
        OnboardingDetailsFragment.clearErrors(owner);
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }
}
