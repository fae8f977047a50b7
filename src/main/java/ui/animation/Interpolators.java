/*
 * Holds one LinearInterpolator2 and one BackInOutInterpolator, created when the class loads so
 * callers share them.
 */
package ui.animation;

/**
 * Shared interpolator instances.
 */
public abstract class Interpolators {
    public static final LinearInterpolator2 linearInterpolator = new LinearInterpolator2();
    public static final BackInOutInterpolator backInOutInterpolator = new BackInOutInterpolator();
}
