/*
 * Turns off pincodeLayout's error display once the watched field becomes empty, and leaves any
 * error in place while text remains. Only afterTextChanged acts; the other two callbacks only
 * check that their argument is non-null.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public class EmptyFieldErrorWatcher implements TextWatcher {
    public final KycDetailsFragment owner;

    public EmptyFieldErrorWatcher(KycDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // Deleting the last character gives length 0 and disables the error; typing further
        // characters does not touch it.
        if (editable.length() == 0) {
            owner.binding.pincodeLayout.setErrorEnabled(false);
        }
    }
}
