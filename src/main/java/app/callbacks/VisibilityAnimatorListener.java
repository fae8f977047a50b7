/*
 * When an animation ends, sets the call-help layout in the fragment's navigation header to GONE,
 * whichever view was animated; start, cancel and repeat do nothing.
 */
package app.callbacks;

import android.animation.Animator;
import android.view.View;

import app.databinding.DrawerBindingBase;

/** Animator listener: no-op for start/cancel/repeat; hides the animated view when the animation ends. */
public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final HostFragment fragment;

    public VisibilityAnimatorListener(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        HostFragment fragment = this.fragment;
        DrawerBindingBase drawerBindingBase = fragment.binding;
        // Animator.cancel() also calls onAnimationEnd, so a cancelled animation hides the layout
        // too.
        drawerBindingBase.navHeaderBinding.layoutCallHelp.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
