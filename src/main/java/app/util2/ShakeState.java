/*
 * Mutable shake animation values, with currentValue written by the animator listener each frame.
 */
package app.util2;

import android.animation.ValueAnimator;

public final class ShakeState {
    public ValueAnimator animator;
    public float currentValue;
    public float endValue;
    public float startValue;
}
