/*
 * Countdown for the email OTP resend label. While it runs, each tick writes the remaining time as
 * mm:ss into resendText and keeps the label disabled. When it ends, the label reads "Resend OTP"
 * and becomes clickable again. The total length and tick interval come from the constructor, and
 * the activity's binding must be set before the first tick, or the timer throws
 * UninitializedPropertyAccessException.
 */
package app.callbacks4;

import lorvabex.R;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.EmailVerificationBinding;

import lorvabex.activity.EmailVerificationActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class OtpCountDownTimer extends CountDownTimer {
    public final EmailVerificationActivity activity;

    public OtpCountDownTimer(EmailVerificationActivity activity, long j, long j2) {
        super(j, j2);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops partial seconds: 125900 ms gives 125 s, which is 2 minutes and 5
        // seconds and the text "02:05".
        long totalSeconds = millisUntilFinished / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        EmailVerificationActivity emailVerificationActivity = this.activity;
        EmailVerificationBinding emailVerificationBinding = emailVerificationActivity.binding;
        if (emailVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        EmailVerificationBinding emailVerificationBinding2 = emailVerificationBinding;
        emailVerificationBinding2.resendText.setText(format);
        TextView textView = emailVerificationBinding2.resendText;
        // Because the label is disabled again on every tick, not just the first, it stays
        // unclickable for the whole countdown.
        textView.setTextColor(ContextCompat.getColor(emailVerificationActivity, R.color.custom_colour_0_color));
        textView.setTypeface(null, 1);
        textView.setClickable(false);
        textView.setEnabled(false);
    }

    @Override
    public void onFinish() {
        EmailVerificationActivity emailVerificationActivity = this.activity;
        EmailVerificationBinding emailVerificationBinding = emailVerificationActivity.binding;
        if (emailVerificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EmailVerificationBinding emailVerificationBinding2 = emailVerificationBinding;
        TextView resendText = emailVerificationBinding2.resendText;
        resendText.setText("Resend OTP");
        // Finishing reverses the tick state and switches to a different colour, so the label can
        // be tapped again.
        resendText.setTextColor(ContextCompat.getColor(emailVerificationActivity, R.color.np_login_text));
        resendText.setTypeface(null, 1);
        resendText.setClickable(true);
        resendText.setEnabled(true);
    }
}
