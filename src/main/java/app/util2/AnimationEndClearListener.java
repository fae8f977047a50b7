/*
 * Animator listener that sets the shared state's animator field back to null once an animation
 * finishes.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndClearListener extends AnimatorListenerAdapter {

    public final ShakeState state;

    public AnimationEndClearListener(ShakeState state) {
        this.state = state;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls this after a cancel, so the field is cleared either way.
        state.animator = null;
    }
}
