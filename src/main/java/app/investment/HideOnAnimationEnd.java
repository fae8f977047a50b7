/*
 * Animation listener that sets BankMandateFragment's loading view to GONE when the animation ends;
 * start and repeat events are ignored, so nothing changes until the animation finishes.
 */
package app.investment;

import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEnd implements Animation.AnimationListener {
    public final BankMandateFragment fragment;

    public HideOnAnimationEnd(final BankMandateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        fragment.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
