/*
 * Callback taking a Boolean loading flag for a ProfileListFragment. False hides the shimmer view
 * and stops its animation; true does nothing; Unit is always returned.
 */
package app.onboarding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

public final class LoadingVisibilityHandler implements Function1 {
    public final ProfileListFragment fragment;

    public LoadingVisibilityHandler(ProfileListFragment profileListFragment) {
        this.fragment = profileListFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // No branch here starts the shimmer; a null flag throws on unboxing.
        if (!((Boolean) o).booleanValue()) {
            ProfileListFragment profileListFragment = this.fragment;
            profileListFragment.getBinding().shimmer.setVisibility(View.GONE);
            profileListFragment.getBinding().shimmer.stopShimmer();
        }
        return Unit.INSTANCE;
    }
}
