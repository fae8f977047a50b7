/*
 * Marks the fragment's member as no longer selected after every edit of the watched field, so any
 * typing, even retyping the same name, needs a fresh selection afterwards; the before-change and
 * on-change callbacks do nothing.
 */
package app.member.search;

import android.text.Editable;
import android.text.TextWatcher;

public final class ClearFlagTextWatcher implements TextWatcher {
    public final FilterDialogFragment fragment;

    public ClearFlagTextWatcher(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.fragment.isMemberSelected = false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
