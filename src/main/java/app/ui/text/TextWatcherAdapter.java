package app.ui.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches one input field and clears the error shown on it as soon as its text changes.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final EditText field;

    public TextWatcherAdapter(EditText field) {
        this.field = field;
        field.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.field.getError() != null) {
            this.field.setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
