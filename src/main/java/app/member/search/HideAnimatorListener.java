/*
 * Animator listener that sets the fragment's top layout to GONE once the animation ends. The
 * layout stays drawn while the animation plays and stops taking space only at its end.
 */
package app.member.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final FilterDialogFragment fragment;

    public HideAnimatorListener(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        fragment.binding.topLayout.setVisibility(View.GONE);
    }
}
