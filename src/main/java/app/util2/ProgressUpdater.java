/*
 * Copies the shared progress counter into a ProgressBar and a percent label, reading it when run
 * rather than when posted.
 */
package app.util2;

import kotlin.jvm.internal.Ref;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressUpdater implements Runnable {
    public final ProgressBar progressBar;
    public final Ref.IntRef progressState;
    public final TextView textView;

    public ProgressUpdater(ProgressBar progressBar, Ref.IntRef intRef, TextView textView) {
        this.progressBar = progressBar;
        this.progressState = intRef;
        this.textView = textView;
    }

    @Override
    public final void run() {
        this.progressBar.setProgress(this.progressState.element);
        // E.g. a counter of 42 shows as "42 %".
        this.textView.setText(this.progressState.element + " %");
    }
}
