/*
 * Drives the subtitle of the PIN entry screen. While counting down, it shows the remaining time in
 * bold, in the disabled color and unclickable. When the countdown ends it becomes a bold,
 * accent-colored, clickable Resend OTP prompt.
 */
package app.broker.form;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.databinding.PinEntryBinding;

import java.util.Arrays;
import androidx.core.content.ContextCompat;

public final class OtpResendTimer extends CountDownTimer {
    public final OtpVerificationFragment fragment;

    /**
     * j is the total countdown and j2 the tick interval, both in milliseconds, as CountDownTimer
     * expects.
     */
    public OtpResendTimer(OtpVerificationFragment fragment, long j, long j2) {
        super(j, j2);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        TextView textView = ((PinEntryBinding) this.fragment.getBinding()).subtitle;
        textView.setText("Resend OTP");
        textView.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.p7_accent));
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(null, 1);
        textView.setClickable(true);
        textView.setEnabled(true);
    }

    @Override
    public final void onTick(long j) {
        Object[] objArr = new Object[2];
        // Whole seconds left, truncated: 65400 ms gives 65 s, which formats as 01:05.
        long j2 = j / 1000;
        long j3 = 60;
        objArr[0] = Long.valueOf(j2 / j3);
        objArr[1] = Long.valueOf(j2 % j3);
        String format = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
        TextView textView = ((PinEntryBinding) this.fragment.getBinding()).subtitle;
        textView.setText(format);
        textView.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.p7_text_disabled));
        textView.setTypeface(null, 1);
        textView.setClickable(false);
        textView.setEnabled(false);
    }
}
