/*
 * Keeps the verify button's state in step with the OTP field. On every change it passes the
 * field's full current text to the activity. The before and after hooks are left empty on purpose.
 */
package app.callbacks4;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.activity.MobileVerificationActivity;

public final class OtpTextWatcher implements TextWatcher {
    public final MobileVerificationActivity activity;

    public OtpTextWatcher(MobileVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.valueOf turns a null sequence into "null" instead of throwing.
        activity.updateSubmitButton(String.valueOf(s));
    }
}
