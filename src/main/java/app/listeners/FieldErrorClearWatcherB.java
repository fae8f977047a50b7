/*
 * Clears the error on the bank form's holderLayout as soon as its text changes, so a stale
 * validation message disappears while the user edits.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AbstractBankDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FieldErrorClearWatcherB implements TextWatcher {
    public final BrokerAccountDetailsFragment form;

    public FieldErrorClearWatcherB(BrokerAccountDetailsFragment form) {
        this.form = form;
    }


    @Override
       public final void afterTextChanged(Editable it) {
        AbstractBankDetailBinding abstractBankDetailBinding =
                form.binding;
        // The binding is read again from the form each time, and a null binding throws an
        // uninitialized-property exception. The error is disabled and its text set to null, so
        // neither the message nor its space stays on the layout.
        if (abstractBankDetailBinding != null) {
            abstractBankDetailBinding.holderLayout.setErrorEnabled(false);
            AbstractBankDetailBinding abstractBankDetailBinding2 =
                    form.binding;
            if (abstractBankDetailBinding2 != null) {
                abstractBankDetailBinding2.holderLayout.setError(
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
        // Not used
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2,
                                    int i3) {
        // Not used
    }
}
