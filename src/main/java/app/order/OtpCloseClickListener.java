/*
 * Closes the OTP screen by finishing its BseOrderOTP activity when the bound view is clicked, with
 * no other checks or state changes.
 */
package app.order;

import android.view.View;

import lorvabex.common.allorderstatus.BseOrderOTP;

public final class OtpCloseClickListener implements View.OnClickListener {
    public final BseOrderOTP activity;

    public OtpCloseClickListener(BseOrderOTP bseOrderOTP) {
        this.activity = bseOrderOTP;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
