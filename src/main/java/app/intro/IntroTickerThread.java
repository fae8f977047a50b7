/*
 * Background loop that posts an AlphaFadeRunnable to the UI thread every 1.5 seconds and stops
 * once it is interrupted.
 */
package app.intro;

import lorvabex.common.intro.SingleIntroActivity;

public final class IntroTickerThread extends Thread {
    public final SingleIntroActivity activity;

    public IntroTickerThread(SingleIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // Checked before each sleep. An interrupt that arrives during the sleep throws
                // instead, and that also ends the loop.
                if (isInterrupted()) {
                    return;
                }
                Thread.sleep(1500L);
                SingleIntroActivity activity = this.activity;
                activity.runOnUiThread(new AlphaFadeRunnable(activity));
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
