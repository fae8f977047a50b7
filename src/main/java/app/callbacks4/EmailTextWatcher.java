/*
 * Forwards every edit of a watched text field to the email verification screen's
 * updateVerifyButton; the before and after callbacks do nothing.
 */
package app.callbacks4;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.activity.EmailVerificationActivity;

public final class EmailTextWatcher implements TextWatcher {
    public final EmailVerificationActivity activity;

    public EmailTextWatcher(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.valueOf passes the full current text on each change, or the text "null" if s is
        // null.
        this.activity.updateVerifyButton(String.valueOf(s));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
