/*
 * Reads an animator resource into per-property animation data: each ObjectAnimator adds its value
 * holders and a Timing, both keyed by property name. createAnimator later rebuilds an animator for
 * one property on any target. Lookups of unknown properties throw IllegalArgumentException, and
 * equality and hashing use only the timings.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
  /**
   * Property name to Timing (delay, duration, interpolator, repeat count and mode).
   */
  public final SimpleArrayMap timings = new SimpleArrayMap(0);
  /**
   * Property name to that property's PropertyValuesHolder array.
   */
  public final SimpleArrayMap propertyValuesHolders = new SimpleArrayMap(0);

  public static MotionSpec createFromAttribute(
      Context context, TypedArray attributes, int index) {
    // Returns null when the attribute is absent or does not hold a resource id.
    if (!attributes.hasValue(index)) {
      return null;
    }

    int resourceId = attributes.getResourceId(index, 0);
    if (resourceId != 0) {
      return createFromResource(context, resourceId);
    }

    return null;
  }

  public static MotionSpec createFromResource(Context context, int id) {
    // Any failure here, including a child that is not an ObjectAnimator, ends in null instead of
    // an exception.
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, id);
      if (animator instanceof AnimatorSet) {
        // Only the set's direct children are passed on, so a nested AnimatorSet reaches the
        // ObjectAnimator check and makes the whole load fail.
        return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
      } else if (animator != null) {
        ArrayList<Animator> animList = new ArrayList<>();
        animList.add(animator);
        return createFromAnimators(animList);
      }
    } catch (Exception e) {
      Integer.toHexString(id);
    }

    return null;
  }

  /**
   * A later animator with the same property name overwrites the earlier entries in both maps.
   */
  public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
    MotionSpec motionSpec = new MotionSpec();
    int count = animators.size();
    for (int i = 0; i < count; i++) {
      Animator animator = animators.get(i);
      if (!(animator instanceof ObjectAnimator)) {
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
      }
      ObjectAnimator objectAnimator = (ObjectAnimator) animator;
      motionSpec.setPropertyValuesHolders(
          objectAnimator.getPropertyName(), objectAnimator.getValues());
      String propertyName = objectAnimator.getPropertyName();
      long delay = objectAnimator.getStartDelay();
      long duration = objectAnimator.getDuration();
      TimeInterpolator interpolator = objectAnimator.getInterpolator();
      // A missing or AccelerateDecelerate interpolator becomes FastOutSlowIn, Accelerate becomes
      // FastOutLinearIn, and Decelerate becomes LinearOutSlowIn; any other type is kept as it is.
      if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
        interpolator = Interpolators.ACCELERATE_DECELERATE_INTERPOLATOR;
      } else if (interpolator instanceof AccelerateInterpolator) {
        interpolator = Interpolators.ACCELERATE_INTERPOLATOR;
      } else if (interpolator instanceof DecelerateInterpolator) {
        interpolator = Interpolators.DECELERATE_INTERPOLATOR_MIN;
      }
      // The repeat fields end up with the animator's own count and mode.
      Timing timing = new Timing();
      timing.repeatCount = 0;
      timing.repeatMode = 1;
      timing.delay = delay;
      timing.duration = duration;
      timing.interpolator = interpolator;
      timing.repeatCount = objectAnimator.getRepeatCount();
      timing.repeatMode = objectAnimator.getRepeatMode();
      motionSpec.timings.put(propertyName, timing);
    }
    return motionSpec;
  }

  public MotionSpec() {}

  /** Creates an Animator for a given {@param propertyName} and {@param target}. */
  public final ObjectAnimator createAnimator(
      String propertyName, Object target, Property p) {
    // Throws IllegalArgumentException if the property has no stored holders or timing.
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
        getPropertyValuesHolders(propertyName));
    // Binds the given Property object, so the animation goes through its get and set.
    animator.setProperty(p);
    getTiming(propertyName).apply(animator);
    return animator;
  }

  public final PropertyValuesHolder[] getPropertyValuesHolders(String propertyName) {
    if (!hasPropertyValuesHolders(propertyName)) {
      throw new IllegalArgumentException();
    }

    PropertyValuesHolder[] valuesHolders =
        (PropertyValuesHolder[])
            propertyValuesHolders.get(propertyName);
    // Each holder is cloned, so the animators built from this spec do not share or change the
    // stored holders.
    PropertyValuesHolder[] copy = new PropertyValuesHolder[valuesHolders.length];
    for (int i = 0; i < valuesHolders.length; i++) {
      copy[i] = valuesHolders[i].clone();
    }
    return copy;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MotionSpec)) {
      return false;
    }

    MotionSpec that = (MotionSpec) o;
    // Value holders are ignored, so two specs whose timings match compare equal, consistent with
    // hashCode.
    return timings.equals(that.timings);
  }

  public final Timing getTiming(String propertyName) {
    if (timings.get(propertyName) == null) {
      throw new IllegalArgumentException();
    }
    return (Timing) timings.get(propertyName);
  }

  public final boolean hasPropertyValuesHolders(String propertyName) {
    return propertyValuesHolders.get(propertyName) != null;
  }

  public final void setPropertyValuesHolders(
      String propertyName, PropertyValuesHolder[] values) {
    propertyValuesHolders.put(propertyName, values);
  }

  @Override
  public final int hashCode() {
    return timings.hashCode();
  }

  @Override
  public final String toString() {
    // @formatter:off
    return "\n"
        + MotionSpec.class.getName()
        + '{'
        + Integer.toHexString(System.identityHashCode(this))
        + " timings: "
        + timings
        + "}\n";
    // @formatter:on
  }
}
