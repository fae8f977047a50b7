/*
 * An animator listener that makes the share/bond form's checkbox visible as an animation begins.
 * It pairs with HideOnAnimationEndListener.
 */
package app.fd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.FormBinding9;

import kotlin.jvm.internal.Intrinsics;

public final class ShowOnAnimationStartListener extends AnimatorListenerAdapter {
    public final ShareBondFragment fragment;

    public ShowOnAnimationStartListener(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        ((FormBinding9) this.fragment.getBinding()).checkBox.setVisibility(View.VISIBLE);
    }
}
