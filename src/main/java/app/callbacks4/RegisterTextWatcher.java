/*
 * Hooks RegisterActivity.clearErrors to onTextChanged, the middle TextWatcher callback, so shown
 * errors go away during the edit itself, before any afterTextChanged handling; the before and
 * after callbacks are empty.
 */
package app.callbacks4;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.activity.RegisterActivity;

/**
 * TextWatcher that calls RegisterActivity.clearErrors on every text change.
 */
public final class RegisterTextWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        RegisterActivity.clearErrors(activity);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
