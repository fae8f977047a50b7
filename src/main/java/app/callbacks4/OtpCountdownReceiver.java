/*
 * Shows the time left on the OTP screen, using the milliseconds carried by each received
 * broadcast.
 */
package app.callbacks4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lorvabex.activity.TwoFactorOTPVerifyActivity;

public final class OtpCountdownReceiver extends BroadcastReceiver {
    public final TwoFactorOTPVerifyActivity activity;

    public OtpCountdownReceiver(TwoFactorOTPVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            // Example: a "countdown" of 125000 ms is 125 s and shows "02:05"; a missing extra
            // gives 0 and "00:00".
            long seconds = intent.getLongExtra("countdown", 0) / 1000;
            // Minutes wrap at 60: 3700 s shows "01:40".
            String text = "OTP expires in: ".concat(String.format("%02d:%02d", seconds / 60 % 60, seconds % 60));
            activity.tvCountdown.setText("" + text);
        }
    }
}
