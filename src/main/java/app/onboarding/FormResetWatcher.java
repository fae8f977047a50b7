/*
 * TextWatcher on an AccountOpeningFragment field that calls the fragment's static
 * clearAddressFields on every text change. The other two callbacks only check that their argument
 * is non-null.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class FormResetWatcher implements TextWatcher {
    public final AccountOpeningFragment owner;

    public FormResetWatcher(AccountOpeningFragment accountOpeningFragment) {
        this.owner = accountOpeningFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        editable.toString().length();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Runs on every keystroke, deletions included, and also when setText changes the watched
        // field. It runs before afterTextChanged.
        AccountOpeningFragment.clearAddressFields(this.owner);
    }
}
