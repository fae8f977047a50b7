package app.onboarding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the pending-status shimmer for true and sets it to GONE for false. The argument must be a
 * non-null Boolean.
 */
public final class ProgressVisibilityHandler implements Function1 {
    public final PendingStatusFragment fragment;

    public ProgressVisibilityHandler(PendingStatusFragment pendingStatusFragment) {
        this.fragment = pendingStatusFragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean visible = (Boolean) o;
        if (visible) {
            this.fragment.getBinding().shimmerLayout.setVisibility(0);
            this.fragment.getBinding().shimmerLayout.startShimmer();
        } else {
            this.fragment.getBinding().shimmerLayout.setVisibility(8);
            this.fragment.getBinding().shimmerLayout.stopShimmer();
        }
        return Unit.INSTANCE;
    }
}
