/*
 * Swaps a FilterSheet's overlay for its content once an animation finishes; the start and repeat
 * callbacks do nothing.
 */
package app.portfolio;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final FilterSheet host;

    public AnimationEndListener(FilterSheet filterSheet) {
        this.host = filterSheet;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        FilterSheet host = this.host;
        // GONE rather than INVISIBLE, so the overlay stops taking layout space.
        host.overlayLayout.setVisibility(View.GONE);
        host.contentLayout.setVisibility(View.VISIBLE);
    }
}
