/*
 * Clears the validation error on the KYC form's pincodeLayout after each change to the text it
 * watches, by switching error display off and setting the error to null. Only afterTextChanged
 * acts; the before and during callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearErrorWatcherX implements TextWatcher {
    public final KycDetailsFragment fragment;

    public ClearErrorWatcherX(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        FormBaseBinding formBaseBinding;
        FormBaseBinding formBaseBinding2;
        // The fragment's binding is read at each change; if it is null, the Kotlin
        // uninitialized-property exception is thrown rather than the change being ignored.
        formBaseBinding = this.fragment.binding;
        if (formBaseBinding != null) {
            formBaseBinding.pincodeLayout.setErrorEnabled(false);
            formBaseBinding2 = this.fragment.binding;
            if (formBaseBinding2 != null) {
                formBaseBinding2.pincodeLayout.setError(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
