/*
 * When the animation ends, swaps the my-orders loading view for the content view. Start and repeat
 * events are ignored.
 */
package app.order;

import android.view.View;
import android.view.animation.Animation;

import lorvabex.common.allorderstatus.MyOrdersActivity;

public final class OrdersAnimationListener implements Animation.AnimationListener {

    public final MyOrdersActivity activity;

    public OrdersAnimationListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    /**
     * For a repeating animation, this runs only once it finally stops.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.loadingView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
}
