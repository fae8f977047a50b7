/*
 * Animator listener bound to a dashboard fragment that hides the fragment's call-help layout when
 * a watched animation ends; start, repeat and cancel only check their argument.
 */
package app.callbacks;

import android.animation.Animator;

import app.databinding.DashboardBrokerBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the end of the animation acts. The platform also calls onAnimationEnd after a cancel, so a
 * cancelled animation still hides the call-help panel.
 */
public final class HideProgressAnimatorListener implements Animator.AnimatorListener {
    /**
     * Its binding is read when the animation ends, so the binding the fragment holds at that
     * moment is the one changed.
     */
    public final DashboardFragment owner;

    public HideProgressAnimatorListener(DashboardFragment dashboardFragment) {
        this.owner = dashboardFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        DashboardBrokerBase dashboardBrokerBase = this.owner.binding;
        if (dashboardBrokerBase != null) {
            // 8 is View.GONE, so the panel also stops taking space in the layout.
            dashboardBrokerBase.tools.layoutCallHelp.setVisibility(8);
        } else {
            // Reached when the animation ends before the fragment's binding is set; the call
            // always throws, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
