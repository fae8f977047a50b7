/*
 * Makes the fragment's topLayout visible as soon as an animation starts, so the layout is on
 * screen for the whole animation rather than appearing only at its end.
 */
package app.member.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import app.databinding.LoginFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShowViewOnAnimationStartListener extends AnimatorListenerAdapter {
    public final FilterDialogFragment fragment;

    public ShowViewOnAnimationStartListener(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        LoginFormBinding filterDialogBinding = this.fragment.binding;
        // Throws if the fragment's binding was never assigned, so the animation must not start
        // before it is set.
        if (filterDialogBinding != null) {
            filterDialogBinding.topLayout.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
