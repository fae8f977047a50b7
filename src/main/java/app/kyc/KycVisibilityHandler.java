/*
 * Switches loading views from a Boolean flag for a CommonCheckKycActivity (type 0) or a
 * GoalSchemesFragment (any other type). For the activity, true calls showLoader, and false hides
 * the llPrep view and shows rlContent. For the fragment, true shows and starts the shimmer layout
 * in its binding, and false stops and hides it.
 */
package app.kyc;

import android.view.View;

import app.databinding.LoadingStateBinding;
import app.databinding.ShimmerListBinding4;
import app.goal2.GoalSchemesFragment;
import app.util2.BaseFragment2;

import lorvabex.common.checkkyc.CommonCheckKycActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KycVisibilityHandler implements Function1 {
    public final int type;
    public final Object target;

    public KycVisibilityHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int type = this.type;
        boolean isLoading = (Boolean) obj;
        switch (type) {
            case 0: {
                CommonCheckKycActivity activity = (CommonCheckKycActivity) target;
                // Only the false path is handled here directly: what showLoader changes is up to
                // the activity, while false always ends with llPrep GONE and rlContent VISIBLE.
                if (isLoading) {
                    activity.showLoader();
                } else {
                    LoadingStateBinding binding = activity.binding;
                    View llPrep = binding.llPrep;
                    llPrep.setVisibility(View.GONE);
                    LoadingStateBinding binding1 = activity.binding;
                    View rlContent = binding1.rlContent;
                    rlContent.setVisibility(View.VISIBLE);
                }
                return unit;
            }
            default: {
                // The binding is cast to ShimmerListBinding4, so the fragment's binding must be of
                // that type or the cast throws.
                BaseFragment2 fragment = (GoalSchemesFragment) target;
                // The layout is made visible before startShimmer() is called, and stopShimmer() is
                // called before it is hidden again.
                if (isLoading) {
                    ((ShimmerListBinding4) fragment.getBinding()).shimmerLayout.setVisibility(View.VISIBLE);
                    ((ShimmerListBinding4) fragment.getBinding()).shimmerLayout.startShimmer();
                } else {
                    ((ShimmerListBinding4) fragment.getBinding()).shimmerLayout.stopShimmer();
                    ((ShimmerListBinding4) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
                }
                return unit;
            }
        }
    }
}
