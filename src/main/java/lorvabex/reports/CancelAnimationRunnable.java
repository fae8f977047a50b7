/*
 * Runnable that cancels the captured Animation when run, so the cancel can be deferred to a later
 * point.
 */
package lorvabex.reports;

import android.view.animation.Animation;

public final class CancelAnimationRunnable implements Runnable {
    public final Animation animation;

    public CancelAnimationRunnable(Animation animation) {
        this.animation = animation;
    }

    @Override
    public final void run() {
        animation.cancel();
    }
}
