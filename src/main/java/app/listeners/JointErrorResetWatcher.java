/*
 * After any edit to the watched field, turns off inputLayout1's error display and clears its
 * message, so a shown error disappears as soon as the text changes.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public class JointErrorResetWatcher implements TextWatcher {
    public final KycDetailsFragment owner;

    public JointErrorResetWatcher(KycDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Not used
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both calls are made so the error text is removed as well as hidden.
        owner.binding.inputLayout1.setErrorEnabled(false);
        owner.binding.inputLayout1.setError(null);
    }
}
