/*
 * Holds shared interpolator instances and linear interpolation helpers. MotionSpec swaps platform
 * interpolators for these fields; note that ACCELERATE_DECELERATE_INTERPOLATOR is a
 * FastOutSlowInInterpolator.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {
	public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
	public static final FastOutSlowInInterpolator ACCELERATE_DECELERATE_INTERPOLATOR =
			new FastOutSlowInInterpolator();
	public static final FastOutLinearInInterpolator ACCELERATE_INTERPOLATOR = new FastOutLinearInInterpolator();
	public static final LinearOutSlowInInterpolator DECELERATE_INTERPOLATOR_MIN =
			new LinearOutSlowInInterpolator();
	public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

	public static float lerp(float startValue, float endValue, float fraction) {
		// For example, lerp(10, 20, 0.25) is 12.5; fractions outside 0 to 1 extrapolate past the
		// ends.
		return startValue + (fraction * (endValue - startValue));
	}

	public static float clampedLerp(float startValue, float endValue,
			float lowerBound, float upperBound, float value) {
		// With equal bounds, every value hits one of these two checks, so the division below never
		// gets a zero span.
		if (value <= lowerBound) {
			return startValue;
		}
		if (value >= upperBound) {
			return endValue;
		}
		// For example, bounds 0.2 and 0.6 with value 0.4 give fraction 0.5, the midpoint of start
		// and end.
		return lerp(startValue, endValue,
				(value - lowerBound) / (upperBound - lowerBound));
	}

	public static int lerpInt(float fraction, int startValue, int endValue) {
		// The offset is rounded before start is added. For example, fraction 0.5 from 0 to 3
		// rounds 1.5 to 2.
		return Math.round(fraction * (endValue - startValue)) + startValue;
	}
}
