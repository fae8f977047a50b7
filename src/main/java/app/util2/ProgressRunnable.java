/*
 * Loop that drives a progress dialog: it advances a shared IntRef counter by one every 100 ms
 * until it passes 100, posting a ProgressUpdater through the handler each step, so updaters show
 * the counter as it is when they run.
 */
package app.util2;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressRunnable implements Runnable {
    public final Dialog dialog;
    public final Handler handler;
    public final ProgressBar progressBar;
    public final Ref.IntRef progressState;
    public final TextView textView;

    public ProgressRunnable(Ref.IntRef intRef, Handler handler, Dialog dialog, ProgressBar progressBar, TextView textView) {
        this.progressState = intRef;
        this.handler = handler;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @Override
    public final void run() {
        // Starting from 0 this makes 101 passes, about 10 seconds, sleeping on the calling thread
        // the whole time.
        while (this.progressState.element <= 100) {
            this.handler.post(new ProgressUpdater(this.progressBar, this.progressState, this.textView));
            try {
                Thread.sleep(100);
                // From the pass where the counter first exceeds 30, about 3 seconds in from 0,
                // dismiss runs on every later pass too; an interrupted sleep skips it for that
                // pass while the counter still rises.
                if (this.progressState.element > 30) {
                    this.dialog.dismiss();
                }
            } catch (InterruptedException unused) {
            }
            this.progressState.element += 1;
        }
    }
}
