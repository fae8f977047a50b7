/*
 * Hides the owning fragment's animated view when an animation ends. The start and repeat callbacks
 * only check that the animation is non-null. The binding is read from OrdersFragment at end time,
 * so it must be set by then.
 */
package app.orders;

import android.view.View;
import android.view.animation.Animation;

import app.databinding.ActivityBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final OrdersFragment owner;

    public AnimationEndListener(OrdersFragment ordersFragment) {
        owner = ordersFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ActivityBindingBase activityBindingBase = owner.binding;
        // A null binding means the Kotlin property was never initialized; the helper throws, so
        // the following throw null is never reached.
        if (activityBindingBase != null) {
            activityBindingBase.animatedView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
