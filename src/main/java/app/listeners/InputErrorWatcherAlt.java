/*
 * Clears the error on the date-of-birth input layout of a BrokerNseOnboardingFragment after every
 * text change, so a validation message goes away as soon as the user edits the field. The two
 * earlier TextWatcher callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegistrationFormBinding5;
import kotlin.jvm.internal.Intrinsics;

public final class InputErrorWatcherAlt implements TextWatcher {
    public final BrokerNseOnboardingFragment fragment;

    public InputErrorWatcherAlt(BrokerNseOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        BrokerNseOnboardingFragment owner = this.fragment;
        RegistrationFormBinding5 binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The error text is cleared first and then error display is turned off; the binding is
            // read again between the two steps and must still be set.
            binding.dobLayout.setError((CharSequence)null);
            binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.dobLayout.setErrorEnabled(false);
            }
        }
    }

}
