package toolbar;

import android.view.animation.Animation;

/** Ends the toolbar's back-icon animation a while after it started (the icon stays shown). */
public final class FadeAnimationRunnable implements Runnable {
    public final Animation animation;

    public FadeAnimationRunnable(Animation animation) {
        this.animation = animation;
    }

    @Override
    public void run() {
        animation.cancel();
    }
}
