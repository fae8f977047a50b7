package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;

import E8.n_2;

/**
 * All three callbacks only pass their argument to n_2.e and change no field or view.
 */
public final class NoOpTextWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable s) {
        n_2.e(s, "editable");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        n_2.e(s, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        n_2.e(s, "charSequence");
    }
}
