/*
 * Function1 that takes a Boolean loading flag. For true it shows the fragment's shimmer
 * placeholder and starts it; for false it stops the shimmer and hides it.
 */
package app.goal2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.databinding.ShimmerListBinding4;

import kotlin.Unit;

public final class LoadingVisibilityCallback implements Function1 {
    public final GoalSchemesFragment fragment;

    public LoadingVisibilityCallback(GoalSchemesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: anything else fails the cast, and null fails the
        // unboxing, before any view is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();

        // GONE removes the shimmer from layout, so no space is left for it once loading ends.
        GoalSchemesFragment goalSchemesFragment = fragment;
        // The shimmer is made visible before startShimmer, and stopped before it is hidden. Unit
        // is returned because Function1 needs a result.
        if (booleanValue) {
            ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.setVisibility(View.VISIBLE);
            ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.startShimmer();
        } else {
            ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.stopShimmer();
            ((ShimmerListBinding4) goalSchemesFragment.getBinding()).shimmerView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
