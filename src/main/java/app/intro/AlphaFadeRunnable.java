/*
 * Runs one tagline cycle on the intro screen. An alpha animation fades the title out over one
 * second, then reverses once to fade it back in, and TaglineAnimationListener acts on that repeat.
 * Each run raises the activity's shared counter, which the listener reads to pick the next text.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.databinding.ButtonCardBinding;

import lorvabex.common.intro.SingleIntroActivity;

public final class AlphaFadeRunnable implements Runnable {
    public final SingleIntroActivity activity;

    public AlphaFadeRunnable(SingleIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlphaAnimation fadeInAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeInAnimation.setDuration(1000L);
        fadeInAnimation.setRepeatCount(1);
        fadeInAnimation.setRepeatMode(Animation.REVERSE);
        fadeInAnimation.setAnimationListener(new TaglineAnimationListener(this.activity));
        ButtonCardBinding binding = this.activity.binding;
        if (binding != null) {
            binding.textTitle.startAnimation(fadeInAnimation);
            SingleIntroActivity activity = this.activity;
            // Raised after startAnimation, on the same UI thread, so the listener's repeat one
            // second later sees the new value.
            activity.counter++;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
