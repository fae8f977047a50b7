package app.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;

/**
 * The timing of one property's animation in a MotionSpec: start delay, duration, interpolator and
 * repeat settings, applied together to an animator. Two timings are equal when all five match.
 */
public final class Timing {
  public long delay;
  public long duration;
  public TimeInterpolator interpolator;
  public int repeatCount;
  public int repeatMode;

  public final void apply(ObjectAnimator animator) {
    animator.setStartDelay(delay);
    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    animator.setRepeatCount(repeatCount);
    animator.setRepeatMode(repeatMode);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Timing)) {
      return false;
    }
    Timing that = (Timing) o;
    return delay == that.delay
        && duration == that.duration
        && repeatCount == that.repeatCount
        && repeatMode == that.repeatMode
        && kind(interpolator) == kind(that.interpolator);
  }

  // Interpolators are shared instances without state, so their class tells them apart.
  private static Class<?> kind(TimeInterpolator interpolator) {
    return interpolator == null ? null : interpolator.getClass();
  }

  @Override
  public final int hashCode() {
    int result = (int) (delay ^ (delay >>> 32));
    result = 31 * result + (int) (duration ^ (duration >>> 32));
    result = 31 * result + (interpolator == null ? 0 : kind(interpolator).hashCode());
    result = 31 * result + repeatCount;
    return 31 * result + repeatMode;
  }

  @Override
  public final String toString() {
    return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this))
        + " delay: " + delay + " duration: " + duration + " interpolator: "
        + kind(interpolator) + " repeatCount: " + repeatCount
        + " repeatMode: " + repeatMode + "}\n";
  }
}
