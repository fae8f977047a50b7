package app.payment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

import lorvabex.utils.BroadcastService;

/**
 * One-minute countdown ticking every second. On the purchase OTP dialog it shows "Retry in:
 * mm:ss" on the resend text and blocks resending until it runs out; in the countdown service it
 * broadcasts the time left ("countdown", in milliseconds, 0 at the end).
 */
public final class CountdownTimer extends CountDownTimer {
    public final Object owner;

    public CountdownTimer(PaymentOtpFragment fragment) {
        super(60000L, 1000L);
        this.owner = fragment;
    }

    public CountdownTimer(BroadcastService service) {
        super(60000L, 1000L);
        this.owner = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.owner instanceof PaymentOtpFragment) {
            PaymentOtpFragment fragment = (PaymentOtpFragment) this.owner;
            fragment.resending = true;
            long seconds = millisUntilFinished / 1000;
            TextView resend = fragment.binding.resendText;
            resend.setText(String.format(Locale.ENGLISH, "Retry in: %02d:%02d", seconds / 60, seconds % 60));
            resend.setEnabled(false);
        } else {
            BroadcastService service = (BroadcastService) this.owner;
            service.broadcastIntent.putExtra("countdown", millisUntilFinished);
            service.sendBroadcast(service.broadcastIntent);
        }
    }

    @Override
    public void onFinish() {
        if (this.owner instanceof PaymentOtpFragment) {
            PaymentOtpFragment fragment = (PaymentOtpFragment) this.owner;
            fragment.resending = false;
            if (fragment.isAdded()) {
                TextView resend = fragment.binding.resendText;
                resend.setText(fragment.getString(R.string.p7_resend_otp));
                resend.setEnabled(true);
            }
        } else {
            BroadcastService service = (BroadcastService) this.owner;
            Intent intent = service.broadcastIntent;
            intent.putExtra("countdown", 0L);
            service.sendBroadcast(intent);
        }
    }
}
