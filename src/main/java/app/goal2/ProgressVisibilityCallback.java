/*
 * Function1 that takes a Boolean progress flag and drives the fragment's shimmer view the same way
 * LoadingVisibilityCallback does.
 */
package app.goal2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.databinding.ShimmerListBinding4;

import kotlin.Unit;

public final class ProgressVisibilityCallback implements Function1 {
    public final GoalSchemesFragment fragment;

    public ProgressVisibilityCallback(GoalSchemesFragment goalSchemesFragment) {
        this.fragment = goalSchemesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ShimmerListBinding4 binding;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        GoalSchemesFragment goalSchemesFragment = this.fragment;
        // The shimmer is made visible before it starts, and stopped before it is hidden.
        if (booleanValue) {
            binding = (ShimmerListBinding4) goalSchemesFragment.getBinding();
            binding.shimmerView.setVisibility(View.VISIBLE);
            ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.startShimmer();
        } else {
            binding = (ShimmerListBinding4) goalSchemesFragment.getBinding();
            binding.shimmerView.stopShimmer();
            ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.setVisibility(View.GONE);
        }
        // Unit is returned because Function1 needs a result.
        return Unit.INSTANCE;
    }
}
