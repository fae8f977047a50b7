/*
 * Callback taking a Boolean flag for a PendingStatusFragment. True shows its shimmer layout and
 * starts the animation; false hides it and stops the animation; Unit is always returned.
 */
package app.onboarding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ProgressVisibilityHandler implements Function1 {
    public final PendingStatusFragment fragment;

    public ProgressVisibilityHandler(PendingStatusFragment pendingStatusFragment) {
        this.fragment = pendingStatusFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException if the callback is given null.
        boolean visible = (Boolean) o;
        if (visible) {
            this.fragment.getBinding().shimmerLayout.setVisibility(View.VISIBLE);
            this.fragment.getBinding().shimmerLayout.startShimmer();
        } else {
            this.fragment.getBinding().shimmerLayout.setVisibility(View.GONE);
            this.fragment.getBinding().shimmerLayout.stopShimmer();
        }
        return Unit.INSTANCE;
    }
}
