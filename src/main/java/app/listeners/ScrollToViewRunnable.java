package app.listeners;

import android.view.View;
import android.widget.ScrollView;

/**
 * Smoothly scrolls a {@link ScrollView} to the top of a target child view.
 */
public final class ScrollToViewRunnable implements Runnable {

    public final ScrollView scrollView;
    public final View targetView;

    public ScrollToViewRunnable(ScrollView scrollView, View targetView) {
        this.scrollView = scrollView;
        this.targetView = targetView;
    }

    @Override
    public void run() {
        // getTop is relative to the target's parent and is 0 before layout, so run this after
        // layout, with the target a direct child of the scrolled content.
        int scrollY = targetView.getTop();
        scrollView.smoothScrollTo(0, scrollY);
    }
}
