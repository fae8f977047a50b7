/*
 * Copies each animation frame's value into the shared shake state and redraws the lock view so it
 * draws with the new value.
 */
package app.util2;

import android.animation.ValueAnimator;

import lorvabex.utils.MaterialLockView;

public final class LockViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialLockView lockView;
    public final ShakeState state;

    public LockViewAnimationUpdater(MaterialLockView materialLockView, ShakeState shakeState) {
        this.lockView = materialLockView;
        this.state = shakeState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ShakeState shakeState = this.state;
        MaterialLockView materialLockView = this.lockView;
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Float values; any other type fails this cast.
        shakeState.currentValue = ((Float) animatedValue).floatValue();
        materialLockView.invalidate();
    }
}
