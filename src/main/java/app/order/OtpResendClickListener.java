/*
 * On click, while the shared static purchaseFlag is false, starts a new OtpCountDownTimer stored
 * on the activity and requests another OTP; when the flag is true, the click is ignored.
 */
package app.order;

import android.view.View;

import lorvabex.common.allorderstatus.BseOrderOTP;

public final class OtpResendClickListener implements View.OnClickListener {
    public final BseOrderOTP activity;

    public OtpResendClickListener(BseOrderOTP bseOrderOTP) {
        this.activity = bseOrderOTP;
    }

    @Override
    public final void onClick(View view) {
        if (!BseOrderOTP.purchaseFlag) {
            BseOrderOTP bseOrderOTP = this.activity;
            (bseOrderOTP.countDownTimer = new OtpCountDownTimer(bseOrderOTP)).start();
            bseOrderOTP.requestOtp();
        }
    }
}
