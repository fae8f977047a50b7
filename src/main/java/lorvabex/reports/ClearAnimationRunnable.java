package lorvabex.reports;

import android.view.animation.Animation;

/**
 * Runnable holding one Animation and cancelling it when run, letting the cancel be scheduled
 * instead of done inline.
 */
public final class ClearAnimationRunnable implements Runnable {
    public final Animation animation;

    public ClearAnimationRunnable(Animation animation) {
        this.animation = animation;
    }

    @Override
    public final void run() {
        animation.cancel();
    }
}
