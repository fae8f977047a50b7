/*
 * Watches a view's layout bounds and, when any of the four edges moved, posts a
 * FilterSheetRunnable built with 1 and the carousel layout manager. That runnable runs later on
 * the view's UI thread. A layout pass that leaves all four bounds unchanged posts nothing.
 */
package carousel;

import android.view.View;

import app.fd.FilterSheetRunnable;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View child, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager manager = this.layoutManager;

        if ((left == oldLeft && top == oldTop && right == oldRight) && bottom == oldBottom) {
            return;
        }

        // The bounds changed: hand the layout manager to a task posted on the view
        child.post(new FilterSheetRunnable(1, manager));
    }

}
