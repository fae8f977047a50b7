/*
 * Text watcher that forwards every edit of its field to the OTP fragment so the fragment can
 * refresh its submit button.
 */
package app.broker.form;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {

    public final OtpVerificationFragment fragment;

    public InputTextWatcher(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        OtpVerificationFragment otpVerificationFragment = this.fragment;
        // The whole current text is sent, not only the changed span, and String.valueOf turns a
        // null sequence into the text "null".
        String ssValue = String.valueOf(charSequence);
        otpVerificationFragment.updateSubmitButton(ssValue);
    }
}
