/*
 * Once the animation it is attached to ends, hides the overlay view of the orders screen's
 * binding; start and repeat only check their argument.
 */
package app.order;

import android.view.View;
import android.view.animation.Animation;

import app.databinding.OrdersBinding;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HideAnimationListener implements Animation.AnimationListener {
    public final BseNseInvestOrderActivity activity;

    public HideAnimationListener(BseNseInvestOrderActivity bseNseInvestOrderActivity) {
        this.activity = bseNseInvestOrderActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        OrdersBinding activityBindingBase = this.activity.binding;
        // If binding is still null here, the call throws UninitializedPropertyAccessException and
        // nothing is hidden.
        if (activityBindingBase != null) {
            // 8 is View.GONE: the shade that holds the filter goes with it, and the filter shows in it when opened again.
            activityBindingBase.overlay.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Nothing to do on repeat or start; only the non-null contract of the argument is
        // enforced.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
