/*
 * Drives the resend-OTP label on the mobile verification screen. While the countdown runs, the
 * label shows the remaining time as mm:ss in bold and cannot be pressed. When the countdown ends,
 * the label reads "Resend OTP", switches to another color and is enabled again. Both callbacks
 * read the activity's binding at the moment they run.
 */
package app.callbacks4;

import android.graphics.Typeface;
import android.os.CountDownTimer;

import app.databinding.MobileVerificationBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import lorvabex.activity.MobileVerificationActivity;

public final class OtpCountdownTimer extends CountDownTimer {
	public final MobileVerificationActivity activity;

	public OtpCountdownTimer(MobileVerificationActivity activity, long millisInFuture, long interval) {
		super(millisInFuture, interval);
		this.activity = activity;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Integer division drops the partial second. For example, 125500 ms gives 125 s, which
		// becomes 2 minutes and 5 seconds, shown as "02:05".
		long seconds = millisUntilFinished / 1000;
		long minutes = seconds / 60;
		seconds = seconds % 60;
		MobileVerificationBinding binding = this.activity.binding;
		if (binding != null) {
			// %02d pads each part to two digits. A countdown of 100 minutes or more prints the
			// minutes in full.
			String time = String.format("%02d:%02d", minutes, seconds);
			MobileVerificationActivity activity = this.activity;
			binding.resendText.setText(time);
			binding.resendText.setTextColor(ContextCompat.getColor(activity, 2131099726));
			binding.resendText.setTypeface(null, Typeface.BOLD);
			// Turning off clickable and enabled on every tick keeps resend blocked until onFinish
			// turns both back on.
			binding.resendText.setClickable(false);
			binding.resendText.setEnabled(false);
		} else {
			// A binding that was never set throws UninitializedPropertyAccessException before the
			// label is touched. The throw null after it is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	@Override
	public final void onFinish() {
		MobileVerificationBinding binding = this.activity.binding;
		if (binding != null) {
			binding.resendText.setText("Resend OTP");
			binding.resendText.setTextColor(ContextCompat.getColor(this.activity, 2131099682));
			binding.resendText.setTypeface(null, Typeface.BOLD);
			binding.resendText.setClickable(true);
			// Only here does the label become pressable again, so a resend is possible only after
			// the full countdown.
			binding.resendText.setEnabled(true);
		} else {
			// As in onTick, a missing binding throws instead of silently skipping the update.
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}
}
