/*
 * Hides the SearchFragment's overlay once an animation finishes. The start and repeat callbacks
 * only check their argument for null.
 */
package app.callbacks2;

import android.view.animation.Animation;

import app.databinding.ActivityBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewAnimationListener implements Animation.AnimationListener {
    public final SearchFragment presenter;

    public HideViewAnimationListener(SearchFragment searchFragment) {
        this.presenter = searchFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        SearchFragment searchFragment = this.presenter;
        ActivityBindingBase activityBindingBase = searchFragment.binding;
        if (activityBindingBase != null) {
            // 8 is View.GONE, so the overlay also stops taking part in layout.
            activityBindingBase.overlay.setVisibility(8);
        } else {
            // Throws UninitializedPropertyAccessException if the animation ends before the
            // fragment's binding is set.
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
