/*
 * Clears the error on jh2MobileLayout in KycDetailsFragment after every change to the watched
 * text, so a shown message is removed on the next edit. beforeTextChanged and onTextChanged do
 * nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearWatcherThree implements TextWatcher {
    public final KycDetailsFragment owner;

    public ErrorClearWatcherThree(KycDetailsFragment owner) {
        this.owner = owner;
    }

    @Override

    public final void afterTextChanged(Editable s) {
        KycDetailsFragment accountFormFragment2 = this.owner;
        FormBaseBinding formBaseBinding = accountFormFragment2.binding;
        // If binding is null when an edit happens, Intrinsics throws
        // UninitializedPropertyAccessException naming binding.
        if (formBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both the enabled flag and the message are reset on every edit. The error comes back only
        // when other code sets it again.
        formBaseBinding.jh2MobileLayout.setErrorEnabled(false);
        FormBaseBinding formBaseBinding2 = accountFormFragment2.binding;
        if (formBaseBinding2 != null) {
            formBaseBinding2.jh2MobileLayout.setError(null);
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
