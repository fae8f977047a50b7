/*
 * Hides the drawer's progress view when the animation it listens to ends. The start, cancel and
 * repeat callbacks only null-check their argument. The HomeFragment's binding is read when the
 * animation ends, not when the listener is built, so the binding must be assigned by then.
 */
package app.client.profile;

import android.animation.Animator;
import android.view.View;

import app.databinding.DrawerHomeBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndHider implements Animator.AnimatorListener {
    public final HomeFragment owner;
    public AnimationEndHider(HomeFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        DrawerHomeBindingBase drawerHomeBindingBase = owner.binding;
        // An unassigned binding makes the Kotlin helper throw, so the throw null after it never
        // runs.
        if (drawerHomeBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE also frees the view's layout space.
        drawerHomeBindingBase.includeDrawer.progressView.setVisibility(View.GONE);
    }
    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
