/*
 * Returns the fraction unchanged, so progress keeps pace with elapsed time at a constant rate.
 */
package ui.animation;

import android.animation.TimeInterpolator;

public final class LinearInterpolator2 implements TimeInterpolator {
    @Override
    public final float getInterpolation(float f) {
        return f;
    }
}
