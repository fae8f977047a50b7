package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears a field's error as soon as its text changes, as InputErrorWatcher does for the email
 * field; the NSE onboarding form uses it for the date fields.
 */
public final class LayoutErrorClearWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public LayoutErrorClearWatcher(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        layout.setError(null);
        layout.setErrorEnabled(false);
    }
}
