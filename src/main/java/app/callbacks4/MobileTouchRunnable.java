/*
 * Fakes a user tap on the OTP input of MobileVerificationActivity, meant to be posted to run
 * later. Sending a down event and then an up event makes the field react as if touched, for
 * example by taking focus.
 */
package app.callbacks4;

import android.os.SystemClock;
import android.view.MotionEvent;

import app.databinding.MobileVerificationBinding;

import lorvabex.activity.MobileVerificationActivity;

public final class MobileTouchRunnable implements Runnable {
    public final MobileVerificationActivity activity;

    public MobileTouchRunnable(MobileVerificationActivity activity) {
        this.activity = activity;
    }

    // Simulates a tap (down, then up) on the OTP field
    @Override
    public final void run() {
        MobileVerificationBinding mobileVerificationBinding = this.activity.binding;
        // Down and event times both come from the current uptime, at local coordinates 0,0 with no
        // meta state.
        MotionEvent action1 = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0);
        mobileVerificationBinding.etOtp.dispatchTouchEvent(action1);
        // The binding is read again from the activity rather than reused from the first event.
        MobileVerificationBinding mobileVerificationBinding2 = this.activity.binding;
        MotionEvent action2 = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);
        mobileVerificationBinding2.etOtp.dispatchTouchEvent(action2);
    }
}
