/*
 * Smoothly scrolls a ScrollView vertically to bring a view's top edge to the top; getTop is
 * relative to the parent, so the view should be a direct child of the scroll content.
 */
package app.onboarding;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollToViewRunnable implements Runnable {
    public final ScrollView scrollView;
    public final View view;

    public ScrollToViewRunnable(ScrollView scrollView, View view) {
        this.scrollView = scrollView;
        this.view = view;
    }

    @Override
    public final void run() {
        this.scrollView.smoothScrollTo(0, this.view.getTop());
    }
}
