/*
 * An animator listener that removes the share/bond form's checkbox from the layout once an
 * animation finishes. It pairs with ShowOnAnimationStartListener.
 */
package app.fd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.databinding.FormBinding9;

import kotlin.jvm.internal.Intrinsics;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final ShareBondFragment fragment;

    public HideOnAnimationEndListener(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        ((FormBinding9) this.fragment.getBinding()).checkBox.setVisibility(View.GONE);
    }
}
