package app.sound;

import android.view.View;

/**
 * Hears the steps of a calculator knob (RoundKnobButton): the knob calls onStepChanged with its
 * running step count, which grows while the knob turns clockwise and falls while it turns back.
 * Implementers compare it with the last step they saw to step their field up or down.
 * <p>
 * The listeners name the step method differently (onStepChanged, onValueChanged, onCountChanged,
 * postProgress, onPageSelected); each name hands the step on to the next, so the one a listener
 * overrides is the one that runs.
 */
public interface CalcListener {

    default void onStepChanged(int step) {
        onValueChanged(step);
    }

    default void onValueChanged(int step) {
        onCountChanged(step);
    }

    default void onCountChanged(int step) {
        postProgress(step);
    }

    default void postProgress(int step) {
        onPageSelected(step);
    }

    default void onPageSelected(int step) {
    }

    /**
     * A calculator screen's toolbar action (show the result, reset the fields); the screens name
     * the handler onActionClick or handleClick.
     */
    default void onActionClick(View view) {
        handleClick(view);
    }

    default void handleClick(View view) {
    }
}
