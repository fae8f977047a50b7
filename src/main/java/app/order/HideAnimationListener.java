package app.order;

import android.view.animation.Animation;

import app.databinding.ActivityBindingBase;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

/**
 * Hides the filter layout only after its animation ends, so the layout stays visible for the whole
 * animation.
 */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final BseNseInvestOrderActivity activity;

    public HideAnimationListener(BseNseInvestOrderActivity bseNseInvestOrderActivity) {
        this.activity = bseNseInvestOrderActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        E8.n_2.e(animation, "animation");
        ActivityBindingBase activityBindingBase = this.activity.binding;
        if (activityBindingBase != null) {
            // 8 is View.GONE, so the layout also stops taking space.
            activityBindingBase.filterLayout.setVisibility(8);
        } else {
            E8.n_2.i("bindig");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        E8.n_2.e(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        E8.n_2.e(animation, "animation");
    }
}
