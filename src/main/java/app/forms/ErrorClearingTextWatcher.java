/*
 * Removes the error shown on the note fragment's input layout on every text change, so a
 * validation message disappears as soon as the user edits. The other two callbacks do nothing.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddLabelLayoutBinding;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final AddNoteFragment fragment;

    public ErrorClearingTextWatcher(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        AddLabelLayoutBinding binding = (AddLabelLayoutBinding) fragment.getBinding();
        binding.inputLayout.setError(null);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
