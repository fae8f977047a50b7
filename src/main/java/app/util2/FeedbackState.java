/*
 * Three feedback states: correct, wrong, and animating.
 */
package app.util2;

public enum FeedbackState {
    Correct,
    Animate,
    Wrong
}
