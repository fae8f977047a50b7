/*
 * Text watcher that passes the field's whole current text to the OTP screen's updateButtonState on
 * every change; the before and after callbacks do nothing.
 */
package app.order;

import android.text.Editable;
import android.text.TextWatcher;
import lorvabex.common.allorderstatus.BseOrderOTP;

public final class OtpTextWatcher implements TextWatcher {
    public final BseOrderOTP otp;

    public OtpTextWatcher(BseOrderOTP bseOrderOTP) {
        this.otp = bseOrderOTP;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // String.valueOf turns a null sequence into the text "null".
        String valueOf = String.valueOf(charSequence);
        this.otp.updateButtonState(valueOf);
    }
}
