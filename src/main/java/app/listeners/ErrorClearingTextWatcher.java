/*
 * TextWatcher that removes the error from the KYC fragment's jh2EmailLayout after every edit; the
 * before and on-change callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormBaseBinding;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final KycDetailsFragment owner;

    public ErrorClearingTextWatcher(KycDetailsFragment kycDetailsFragment) {
        this.owner = kycDetailsFragment;
    }

    @Override
    public final void afterTextChanged(Editable actionInfo) {
        KycDetailsFragment kycDetailsFragment = this.owner;
        FormBaseBinding formBaseBinding = kycDetailsFragment.binding;
        // The binding is read through the fragment on each call, so it must be set for as long as
        // this watcher is attached.
        formBaseBinding.jh2EmailLayout.setErrorEnabled(false);
        FormBaseBinding formBaseBinding2 = kycDetailsFragment.binding;
        formBaseBinding2.jh2EmailLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence actionInfo, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence actionInfo, int i, int i2, int i3) {
    }
}
