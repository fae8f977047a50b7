/*
 * Countdown timer that runs for the given total length and ticks every 10 seconds. On each tick it
 * asks the form activity to fetch the mandate URL for the stored client code and mandate
 * reference, passing false as the third argument.
 */
package app.mandate;

import android.os.CountDownTimer;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

public final class BseStatusPollTimer extends CountDownTimer {
    public final BseMandateFormActivity activity;
    public final String clientCode;
    public final String mandateRef;

    public BseStatusPollTimer(BseMandateFormActivity bseMandateFormActivity, String clientCode, String mandateRef, long j) {
        super(j, 10000L);
        this.activity = bseMandateFormActivity;
        this.clientCode = clientCode;
        this.mandateRef = mandateRef;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        BseMandateFormActivity bseMandateFormActivity = this.activity;
        // Once the activity's isLoading flag is set, no more fetches are made, although the timer
        // keeps ticking until its length runs out.
        if (bseMandateFormActivity.isLoading) {
            return;
        }
        String str = this.clientCode;
        bseMandateFormActivity.fetchMandateUrl(str, this.mandateRef, false);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }
}
