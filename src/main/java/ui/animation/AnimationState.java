/*
 * Holds one public, mutable animator reference with no behavior; it stays null until some caller
 * assigns it.
 */
package ui.animation;

public final class AnimationState {
    public N5.FundPickResponseListener animator;
}
