/*
 * Hides the fragment's overlay view once the animation it listens to finishes. The start and
 * repeat events are ignored.
 */
package app.investor;

import android.view.View;
import android.view.animation.Animation;

final class HideOnAnimationEndListener implements Animation.AnimationListener {
    private final FolioFragment fragment;

    HideOnAnimationEndListener(FolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs only at the end, so the overlay stays visible for the whole animation.
        fragment.overlayView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
