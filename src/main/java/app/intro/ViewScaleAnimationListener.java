/*
 * When another animation ends, starts a stored scale animation on the card container, reached
 * through the activity's view binding. The repeat and start callbacks do nothing beyond checking
 * their argument for null.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import app.databinding.ButtonCardBinding;

import lorvabex.common.intro.SingleIntroActivity;

public final class ViewScaleAnimationListener implements Animation.AnimationListener {
    public final SingleIntroActivity activity;
    public final ScaleAnimation animation;

    public ViewScaleAnimationListener(SingleIntroActivity activity, ScaleAnimation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ButtonCardBinding binding = this.activity.binding;
        if (binding != null) {
            // Attaching the stored animation does not run it, so start() is called right after to
            // begin the scaling.
            binding.cardContainer.setAnimation(this.animation);
            this.animation.start();
            return;
        }
        // Reached only when the activity's binding is null. The helper throws
        // UninitializedPropertyAccessException, so control never reaches throw null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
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
