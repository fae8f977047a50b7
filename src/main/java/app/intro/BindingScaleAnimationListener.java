/*
 * When another animation ends, starts a stored scale animation on the card container, reached
 * through the activity's view binding. The start and repeat callbacks only null-check their
 * argument.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import app.databinding.ButtonCardBinding;

import lorvabex.common.intro.SingleIntroActivity;

public final class BindingScaleAnimationListener implements Animation.AnimationListener {
    public final SingleIntroActivity activity;
    public final ScaleAnimation animation;

    public BindingScaleAnimationListener(SingleIntroActivity activity, ScaleAnimation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ButtonCardBinding binding = this.activity.binding;
        if (binding != null) {
            // setAnimation only attaches the scale animation to the card. The start() call that
            // follows is what sets it running.
            binding.cardContainer.setAnimation(this.animation);
            this.animation.start();
            return;
        }
        // When binding was never set, this Kotlin helper throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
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
