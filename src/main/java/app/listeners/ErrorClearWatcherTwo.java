/*
 * Clears the error on jh2NameLayout in KycDetailsFragment after every change to the watched text,
 * so a shown message is removed as soon as the user edits. The other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearWatcherTwo implements TextWatcher {
    public final KycDetailsFragment owner;

    public ErrorClearWatcherTwo(KycDetailsFragment owner) {
        this.owner = owner;
    }

    @Override

    public final void afterTextChanged(Editable s) {
        KycDetailsFragment accountFormFragment2 = this.owner;
        FormBaseBinding formBaseBinding = accountFormFragment2.binding;
        // A null binding at edit time throws UninitializedPropertyAccessException naming binding.
        if (formBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reset runs on each edit whether or not the text is now valid. A new error needs another
        // call to set it.
        formBaseBinding.jh2NameLayout.setErrorEnabled(false);
        FormBaseBinding formBaseBinding2 = accountFormFragment2.binding;
        if (formBaseBinding2 != null) {
            formBaseBinding2.jh2NameLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
