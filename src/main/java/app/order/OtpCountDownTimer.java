/*
 * Runs the 60-second OTP resend countdown for a BseOrderOTP screen. Each one-second tick shows the
 * time left on resendText and keeps that text disabled. When the count ends, the static
 * BseOrderOTP.retryCount, which OtpTokenCallback sets from the server's sendCount, decides whether
 * resend is offered again. Both callbacks throw if the screen's binding is not yet set.
 */
package app.order;

import app.R;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.TextView;
import app.databinding.MainBinding2;
import lorvabex.common.allorderstatus.BseOrderOTP;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import java.util.Arrays;

public final class OtpCountDownTimer extends CountDownTimer {
    public final BseOrderOTP otp;

    public OtpCountDownTimer(BseOrderOTP bseOrderOTP) {
        // Counts 60000 ms in total, with a tick every 1000 ms.
        super(60000L, 1000L);
        this.otp = bseOrderOTP;
    }

    @Override
    public final void onFinish() {
        BseOrderOTP bseOrderOTP = this.otp;
        MainBinding2 mainBinding2 = bseOrderOTP.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int retryCount = BseOrderOTP.retryCount;
        TextView textView = mainBinding2.resendText;
        // Example: a retryCount of 0 or 1 is raised by one and resend is enabled in the accent
        // colour. At 2 or more, purchaseFlag is set and the text stays disabled.
        if (retryCount < 2) {
            BseOrderOTP.retryCount = retryCount + 1;
            BseOrderOTP.purchaseFlag = false;
            textView.setText(bseOrderOTP.getString(R.string.p7_resend_otp));
            textView.setTextColor(ContextCompat.getColor(bseOrderOTP, R.color.p7_accent));
            textView.setTypeface(null, Typeface.BOLD);
            textView.setClickable(true);
            textView.setEnabled(true);
        } else {
            BseOrderOTP.purchaseFlag = true;
            textView.setText(bseOrderOTP.getString(R.string.p7_resend_otp));
            textView.setTextColor(ContextCompat.getColor(bseOrderOTP, R.color.p7_text_disabled));
            textView.setTypeface(null, Typeface.BOLD);
            textView.setClickable(false);
            textView.setEnabled(false);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: millisUntilFinished = 59000 gives 59 s, shown as "Retry in: 00:59". The first tick, near 60000,
        // gives "01:00".
        long totalSeconds = millisUntilFinished / 1000;
        long secondsPerMinute = 60;
        long minutes = totalSeconds / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        BseOrderOTP bseOrderOTP = this.otp;
        MainBinding2 mainBinding2 = bseOrderOTP.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = mainBinding2.resendText;
        // Arrays.copyOf only builds the varargs array for String.format; %02d pads to two digits,
        // so 5 seconds shows as 00:05.
        textView.setText(String.format("Retry in: %02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2)));
        textView.setTextColor(ContextCompat.getColor(bseOrderOTP, R.color.p7_text_disabled));
        textView.setTypeface(null, Typeface.BOLD);
        // Clicks stay off for the whole countdown; only onFinish can turn them back on.
        textView.setClickable(false);
        textView.setEnabled(false);
    }
}
