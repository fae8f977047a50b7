/*
 * Drives the verification countdown. Every 100 ms it fills a circular progress bar and shows the
 * whole seconds left. If the activity's isLoading flag turns true during a tick, the views switch
 * to a verified state with a Continue button and the timer cancels itself. If time runs out first,
 * onFinish shows a timer icon, the message text and an Ok button.
 */
package app.mandate;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.utils.CircleProgressBar;

public final class BseVerificationTimer extends CountDownTimer {
    public final TextView actionButton;
    public final BseMandateFormActivity activity;
    public final TextView counterText;
    public final ImageView icon;
    public final TextView messageText;
    public final CircleProgressBar progressBar;
    public final TextView statusText;

    public BseVerificationTimer(CircleProgressBar circleProgressBar, BseMandateFormActivity bseMandateFormActivity, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, long j) {
        super(j, 100);
        this.progressBar = circleProgressBar;
        this.activity = bseMandateFormActivity;
        this.counterText = textView;
        this.messageText = textView2;
        this.icon = imageView;
        this.statusText = textView3;
        this.actionButton = textView4;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        BseMandateFormActivity bseMandateFormActivity = this.activity;
        // Progress is the elapsed share of the activity's timeoutMillis. For example, with 60000
        // total and 45000 left, (60000 - 45000) / 60000 = 0.25.
        long timeoutMillis = bseMandateFormActivity.timeoutMillis;
        this.progressBar.setProgress((float) (timeoutMillis - millisUntilFinished) / timeoutMillis);
        // The integer division rounds down, so 45999 ms left is shown as 45.
        this.counterText.setText("" + ((int) (millisUntilFinished / 1000)));
        if (bseMandateFormActivity.isLoading) {
            this.messageText.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            this.icon.setVisibility(View.VISIBLE);
            this.counterText.setVisibility(View.GONE);
            this.icon.setImageResource(R.drawable.ic_verified);
            this.statusText.setText("Verification link generated ");
            this.actionButton.setVisibility(View.VISIBLE);
            this.actionButton.setText("Continue");
            // Cancelling here stops onFinish from later replacing the verified state with the
            // timeout state.
            cancel();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // In the timeout state the status line is hidden and the message text is shown in its
        // place.
        this.statusText.setVisibility(View.GONE);
        this.messageText.setVisibility(View.VISIBLE);
        TextView textView = this.actionButton;
        textView.setVisibility(View.VISIBLE);
        this.counterText.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        ImageView imageView = this.icon;
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ic_timer);
        textView.setText("Ok");
    }
}
