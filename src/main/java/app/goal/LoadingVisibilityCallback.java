/*
 * Function1 that turns a Boolean loading flag into the visibility of the GoalFragment's
 * progressIndicator and returns Unit.
 */
package app.goal;

import app.databinding.GoalPlanningBindingBase;
import app.util2.BaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingVisibilityCallback implements Function1 {

    public final GoalFragment loadingFragment;

    public LoadingVisibilityCallback(GoalFragment loadingFragment) {
        this.loadingFragment = loadingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws on the cast or unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BaseFragment2 goalFragment = this.loadingFragment;
        // True sets VISIBLE (0) before show; false hides before setting GONE (8), so the indicator
        // is visible whenever show or hide runs.
        if (booleanValue) {
            (((GoalPlanningBindingBase) goalFragment.getBinding()).progressIndicator).setVisibility(0);
            (((GoalPlanningBindingBase) goalFragment.getBinding()).progressIndicator).show();
        } else {
            (((GoalPlanningBindingBase) goalFragment.getBinding()).progressIndicator).hide();
            (((GoalPlanningBindingBase) goalFragment.getBinding()).progressIndicator).setVisibility(8);
        }

        return Unit.INSTANCE;
    }

}
