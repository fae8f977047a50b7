package ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import lorvabex.activity.EmailVerificationActivity;

/** Puts the cursor in the OTP box and opens the keyboard, once the screen has settled. */
public final class DelayedFocusRunnable implements Runnable {
    public final EmailVerificationActivity activity;

    public DelayedFocusRunnable(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.binding.otpInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(activity.binding.otpInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
