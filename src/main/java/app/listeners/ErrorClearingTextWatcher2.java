/*
 * Clears the error on the IFSC layout once the user edits its text; the other two callbacks do
 * nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public final class ErrorClearingTextWatcher2 implements TextWatcher {

    public final BrokerAccountDetailsFragment fragment;

    public ErrorClearingTextWatcher2(BrokerAccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable editable) {
        // Disabling error display and nulling the message both run after every change, so an
        // earlier validation error goes away on the first keystroke.
        fragment.binding.ifscLayout.setErrorEnabled(false);
        fragment.binding.ifscLayout.setError(null);
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
