/*
 * Maps progress from 0 to 1 onto a bounce-out curve of four parabolic arcs, each reaching 1 at its
 * ends, with shallower dips each time.
 */
package ui.animation;

import android.animation.TimeInterpolator;

/**
 * Bounce Out:
 * bounceOut(t) = 7.5625 * t^2,                    (if t < 4/11)
 *               7.5625 * (t - 6/11)^2 + 0.75,     (if t < 8/11)
 *               7.5625 * (t - 9/11)^2 + 0.9375,   (if t < 10/11)
 *               7.5625 * (t - 21/22)^2 + 0.984375 (otherwise)
 */
public final class BounceOutInterpolator implements TimeInterpolator {

    @Override
    public final float getInterpolation(float f) {
        if (f < 0.36363637f) {
            return 7.5625f * f * f;
        } else if (f < 0.72727275f) {
            // Trace: t = 0.5 gives 7.5625 × (0.5 − 6/11)² = 0.015625, plus 0.75, so 0.765625.
            f -= 0.54545456f;
            return (7.5625f * f * f) + 0.75f;
        } else if (f < 0.90909094f) {
            f -= 0.8181818f;
            return (7.5625f * f * f) + 0.9375f;
        } else {
            f -= 0.95454544f;
            return (7.5625f * f * f) + 0.984375f;
        }
    }
}
