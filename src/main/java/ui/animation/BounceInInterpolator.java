/*
 * Mirrors the bounce-out curve in time and value: it computes bounce-out of 1 - t inline and
 * subtracts the result from 1.
 */
package ui.animation;

import android.animation.TimeInterpolator;

/**
 * Bounce In (opposite direction):
 * bounceIn(t) = 1 - bounceOut(1 - t)
 */
public final class BounceInInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float f) {
        float g;
        f = 1.0f - f;
        // Trace: t = 0 gives f = 1, the last branch, and g = 7.5625 × (1/22)² + 0.984375 = 1, so
        // the result is 0.
        if (f < 0.36363637f) {
            g = 7.5625f * f * f;
        } else if (f < 0.72727275f) {
            f -= 0.54545456f;
            g = (7.5625f * f * f) + 0.75f;
        } else if (f < 0.90909094f) {
            f -= 0.8181818f;
            g = (7.5625f * f * f) + 0.9375f;
        } else {
            f -= 0.95454544f;
            g = (7.5625f * f * f) + 0.984375f;
        }
        return 1.0f - g;
    }
}
