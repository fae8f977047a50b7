package app.util2;

import android.animation.ValueAnimator;

import lorvabex.utils.MaterialLockView;

public final class PointAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final MaterialLockView view;
    public final ShakeState state;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;

    public PointAnimationUpdater(
            MaterialLockView view,
            ShakeState state,
            float startX,
            float endX,
            float startY,
            float endY
    ) {
        this.view = view;
        this.state = state;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a Float-valued animator, such as one from ValueAnimator.ofFloat, because
        // any other value type throws here.
        float progress = (float) animation.getAnimatedValue();
        float inverse = 1f - progress;

        // Linear blend, for example progress 0.25 with startX 0 and endX 100 gives 0·0.75 +
        // 100·0.25 = 25, and the Y pair sets endValue the same way.
        state.startValue = startX * inverse + endX * progress;
        state.endValue = startY * inverse + endY * progress;

        // Requests a redraw only after both values are set.
        view.invalidate();
    }
}
