/*
 * Changes the intro title text each time the fade animation reverses, choosing one of five string
 * resources by the activity's counter. AlphaFadeRunnable raises the counter before each cycle, so
 * cycles one to five show texts one to five in turn. Value 5 then resets the counter to restart
 * the rotation.
 */
package app.intro;

import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Animation;

import app.databinding.ButtonCardBinding;

import lorvabex.common.intro.SingleIntroActivity;

public final class TaglineAnimationListener implements Animation.AnimationListener {
    public final SingleIntroActivity activity;

    public TaglineAnimationListener(SingleIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    /**
     * The repeat comes when the title has fully faded out, so the text changes while it is
     * invisible and then fades back in. Counter values outside 1 to 5 change nothing.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
        SingleIntroActivity activity = this.activity;
        int i = activity.counter;
        // Only this branch returns early. The later ifs test values that exclude one another, so
        // at most one of them runs.
        if (i == 1) {
            ButtonCardBinding binding = activity.binding;
            if (binding != null) {
                binding.textTitle.setText(activity.getString(2131952720));
                return;
            } else {
                // Throws UninitializedPropertyAccessException when binding was never set. The same
                // guard repeats in each branch below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (i == 2) {
            ButtonCardBinding binding = activity.binding;
            if (binding != null) {
                binding.textTitle.setText(activity.getString(2131952717));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (i == 3) {
            ButtonCardBinding binding = activity.binding;
            if (binding != null) {
                binding.textTitle.setText(activity.getString(2131952718));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (i == 4) {
            ButtonCardBinding binding = activity.binding;
            if (binding != null) {
                binding.textTitle.setText(activity.getString(2131952719));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (i == 5) {
            ButtonCardBinding binding = activity.binding;
            if (binding != null) {
                binding.textTitle.setText(activity.getString(2131952716));
                // After the reset, the runnable's next increment makes the counter 1, so cycle six
                // shows the first text again.
                this.activity.counter = 0;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
