package app.intro;

import E8.n_2;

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
        n_2.e(animation, "animation");
        // Chains the stored scale animation onto cardContainer as soon as the finished one ends. A
        // null binding means this method cannot complete normally.
        ButtonCardBinding binding = this.activity.binding;
        if (binding != null) {
            binding.cardContainer.setAnimation(this.animation);
            this.animation.start();
            return;
        }
        n_2.i("binding");
        throw null;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Nothing is triggered on repeat or start, only the argument check.
        n_2.e(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        n_2.e(animation, "animation");
    }
}
