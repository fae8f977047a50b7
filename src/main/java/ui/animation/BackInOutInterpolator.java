package ui.animation;

import android.animation.TimeInterpolator;

/**
 * Ease in-out:
 * 0.5 * (2t)^2                   if 2t < 1
 * -0.5 * ((u - 2) * u - 1)       otherwise, with u = 2t - 1
 */
public final class BackInOutInterpolator implements TimeInterpolator {
    @Override
    public final float getInterpolation(float f) {
        float result;
        float two = f * 2.0f;
        if (two < 1.0f) {
            result = 0.5f * two;
        } else {
            float t = two - 1.0f;
            result = (t - 2.0f) * t - 1.0f;
            // two becomes the final factor -0.5; t = 0.75 gives u = 0.5, inner -1.75, result
            // 0.875.
            two = -0.5f;
        }
        return result * two;
    }
}
