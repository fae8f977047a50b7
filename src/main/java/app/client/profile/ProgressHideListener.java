/*
 * Animator listener for ChartFragment that sets the drawer's progress view to GONE when the
 * animation ends. It reads the fragment's DrawerLayoutBinding only at that moment. The cancel,
 * repeat and start callbacks do nothing beyond the Kotlin non-null check on the animator.
 */
package app.client.profile;

import android.animation.Animator;
import android.view.View;

import app.databinding.DrawerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHideListener implements Animator.AnimatorListener {
    public final ChartFragment fragment;
    public ProgressHideListener(ChartFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        DrawerLayoutBinding drawerLayoutBinding = fragment.binding;
        // An unassigned binding throws UninitializedPropertyAccessException from the helper; the
        // throw null after it is never reached.
        if (drawerLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerLayoutBinding.includeDrawer.progressView.setVisibility(View.GONE);
    }
    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
