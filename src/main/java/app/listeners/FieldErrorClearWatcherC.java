/*
 * Clears the error on the bank form's bankNameLayout after every text change, so a validation
 * message shown earlier goes away as soon as the user starts correcting the field.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AbstractBankDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FieldErrorClearWatcherC implements TextWatcher {
    public final BrokerAccountDetailsFragment form;

    public FieldErrorClearWatcherC(BrokerAccountDetailsFragment form) {
        this.form = form;
    }

    @Override
       public final void afterTextChanged(Editable it) {
        AbstractBankDetailBinding abstractBankDetailBinding =
                form.binding;
        // Each call re-reads form.binding, and a null binding throws. Otherwise the layout's error
        // is switched off and its message set to null, removing both the text and its reserved
        // space.
        if (abstractBankDetailBinding != null) {
            abstractBankDetailBinding.bankNameLayout.setErrorEnabled(false);
            AbstractBankDetailBinding abstractBankDetailBinding2 =
                    form.binding;
            if (abstractBankDetailBinding2 != null) {
                abstractBankDetailBinding2.bankNameLayout.setError(
                        (CharSequence) null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void
    beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Not used, but required by TextWatcher interface
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2,
                                    int i3) {
        // Not used, but required by TextWatcher interface
    }
}
