/*
 * Animation listener shared by two screens, chosen by kind. With kind 0, the NSE transaction
 * screen's overlay layout is set to View.GONE when the animation ends. With any other kind, the
 * fragment's animated view is hidden the same way. The start and repeat callbacks do nothing
 * beyond the kind 0 null check on their argument.
 */
package app.transaction.callbacks;

import android.view.animation.Animation;

import app.databinding.DualIncludeBinding;

import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.reports.ActivityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionAnimationListener implements Animation.AnimationListener {
    public final int kind;
    /**
     * An NseTransactionActivity for kind 0 and an ActivityFragment otherwise. The cast happens
     * only when the animation ends.
     */
    public final Object target;

    public TransitionAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onAnimationNoop(Animation animation) {
    }

    private final void onAnimationPlaceholder(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                // Only kind 0 rejects a null animation, and other kinds ignore the argument.
                Intrinsics.checkNotNullParameter(animation, "animation");
                DualIncludeBinding dualIncludeBinding = ((NseTransactionActivity) target).binding;
                if (dualIncludeBinding != null) {
                    dualIncludeBinding.topPanel.overlayLayout.setVisibility(8);
                    return;
                }
                // Reached only when binding is null, and it throws instead of hiding the overlay.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ((ActivityFragment) target).animatedView.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            default:
                return;
        }
    }
}
