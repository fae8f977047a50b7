/*
 * Takes a loading flag and hides and stops the ProfileListFragment shimmer once the flag is false,
 * the same work as ProgressAndMessageCallback with type 0.
 */
package app.onboarding2;

import android.view.View;

import app.databinding.ShimmerListBinding12;
import app.util2.BaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hides the loading shimmer once loading has finished.
 */
public final class ProgressVisibilityCallback implements Function1 {
    public final ProfileListFragment fragment;

    public ProgressVisibilityCallback(ProfileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A true flag is ignored, and a null flag throws on unboxing.
        if (!(Boolean) o) {
            BaseFragment2 fragment = this.fragment;
            ((ShimmerListBinding12) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
            ((ShimmerListBinding12) fragment.getBinding()).shimmerLayout.stopShimmer();
        }
        return Unit.INSTANCE;
    }
}
