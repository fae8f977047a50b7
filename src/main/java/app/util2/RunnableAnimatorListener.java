/*
 * Runs an optional action when an animation ends; Android also calls onAnimationEnd after a
 * cancel, so cancelling triggers it too. A null action makes the listener do nothing.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RunnableAnimatorListener extends AnimatorListenerAdapter {
    public final Runnable endAction;

    public RunnableAnimatorListener(Runnable labelSaveRetryCallback) {
        this.endAction = labelSaveRetryCallback;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Runnable labelSaveRetryCallback = this.endAction;
        if (labelSaveRetryCallback != null) {
            labelSaveRetryCallback.run();
        }
    }
}
