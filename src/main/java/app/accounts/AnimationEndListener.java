/*
 * Hides the picker container and shows the floating button again when the hide animation ends.
 * DateRangeFragment sets it on hideAnimation, so it finishes both the cancel and the apply paths.
 */
package app.accounts;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final DateRangeFragment fragment;

    public AnimationEndListener(DateRangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.pickerContainer.setVisibility(View.GONE);
        fragment.fab.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // purposely empty
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // purposely empty
    }
}
