/*
 * Draws nine filled circles in a 3 x 3 grid. Each circle is centred in its third of the view's
 * width and height, and its radius is read from its ShakeState.currentValue. Every cell starts at
 * cellSize. animateCell moves one state between two values with a ValueAnimator whose updates go
 * to LockViewAnimationUpdater, and stores that animator on the state. Callers choose the values,
 * duration and interpolator; the view starts no animation by itself.
 */
package lorvabex.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import app.util2.LockViewAnimationUpdater;
import app.util2.ShakeState;

/**
 * The 3 x 3 dot grid of the pattern lock. A touched cell grows to activeCellSize and shrinks back
 * to cellSize (animateCell); the size of each cell lives in its ShakeState.
 */
public class MaterialLockView extends View {

    /**
     * Used as a circle radius in pixels, not as a diameter: 6 dp is 18 px at density 3.
     */
    public float cellSize;
    public float activeCellSize;
    public final Interpolator cellInterpolator = new DecelerateInterpolator();
    /**
     * Row-major order: cell i is in column i % 3 and row i / 3.
     */
    public final ShakeState[] cells = new ShakeState[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialLockView(Context context) {
        this(context, null);
    }

    public MaterialLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cellSize = 6 * density;
        activeCellSize = 12 * density;
        // An opaque ARGB colour; the alpha byte is FF.
        paint.setColor(0xFF1E4E8C);
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new ShakeState();
            // Each cell starts at its resting radius, so the first draw shows all nine dots small.
            cells[i].currentValue = cellSize;
        }
    }

    /** Animates the cell's size from start to end; end runs when done (may be null). */
    public void animateCell(float start, float end, long duration, Interpolator interpolator, ShakeState state,
                            Runnable endAction) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(new LockViewAnimationUpdater(this, state));
        if (endAction != null) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    // AnimatorListenerAdapter also delivers onAnimationEnd when the animator is
                    // cancelled, so endAction runs in that case as well.
                    endAction.run();
                }
            });
        }
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        // Only the most recent animator is kept on the cell's state.
        state.animator = animator;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() / 3f;
        float h = getHeight() / 3f;
        for (int i = 0; i < cells.length; i++) {
            // Worked example: width 300 gives w = 100; cell 5 is in column 2 and row 1, so cx =
            // 250 and cy = h + h / 2.
            float cx = w * (i % 3) + w / 2;
            float cy = h * (i / 3) + h / 2;
            canvas.drawCircle(cx, cy, cells[i].currentValue, paint);
        }
    }
}
